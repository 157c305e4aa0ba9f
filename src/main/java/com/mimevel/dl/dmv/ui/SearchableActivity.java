/*
 * Searches knowledge questions by title as the user types and lists the matching titles without
 * images. Each text change builds a SingleChoiceQuestionController for the knowledge table, runs
 * searchTitle, and replaces the list adapter with the results. Tapping a row opens
 * KnowledgeQuestionPracticeAcitivity for that one question.
 */
package com.mimevel.dl.dmv.ui;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.SingleChoiceQuestionController;
import com.mimevel.dl.dmv.model.BaseQuestion;

import java.util.ArrayList;

public class SearchableActivity extends AppCompatActivity {
    public Context mContext;
    /**
     * Filled from resources in onCreate and read on every search to open the controller.
     */
    public String mDbName = "";
    public int mDbVersion = 0;
    public ListView list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchable);

        // custom toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.title_activity_searchable));
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        mContext = this;

        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);


        list = findViewById(R.id.resultList);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                Intent intent = new Intent();
                intent.setClass(view.getContext(), KnowledgeQuestionPracticeAcitivity.class);
                // Passes the chosen question's mId, taken from getItemId and narrowed to int,
                // together with a total of 1.
                intent.putExtra("incoming_id", (int)id);
                intent.putExtra("total", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView =
                (SearchView) menu.findItem(R.id.menu_search)
                        .getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Opening the field already expanded lets typing start at once.
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            public boolean onQueryTextSubmit(String query) {
                // False keeps SearchView's default submit handling. The list itself is filled only
                // when the text changes.
                return false;
            }

            public boolean onQueryTextChange(String query){
                ArrayList<BaseQuestion> result = doMySearch(query);
                // Every keystroke rebuilds the adapter, so the list always matches the current
                // text.
                list.setAdapter(new SearchableAdapter(result));
                return false;
            }
        });
        return true;
    }

    public ArrayList doMySearch(String qr){
        //进行具体查询的程序代码；
        SingleChoiceQuestionController kc = new SingleChoiceQuestionController(mContext, mDbName, getResources().getString(R.string.KNOWLEDGE_TABLE), mDbVersion);
        ArrayList<BaseQuestion> searchResult = kc.searchTitle(qr);

        return searchResult;
    }

    private class SearchableAdapter extends BaseAdapter{
        /**
         * The adapter stores the search result's reference without copying it.
         */
        public ArrayList<BaseQuestion> results;


        public SearchableAdapter(ArrayList<BaseQuestion> r){
            this.results = r;
        }
        public int getCount(){
            return results.size();
        }


        public Object getItem(int position) {
            return results.get(position);
        }

        public long getItemId(int position) {
            return results.get(position).mId;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is, and its title is rewritten for the new position.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.listitem_searchable, null);
            }
            TextView title = convertView.findViewById(R.id.searchableTitle);
            ImageView image = convertView.findViewById(R.id.searchableImage);

            title.setText(results.get(position).mTitle);
            // The shared row layout has an image slot. Questions carry no image, so the slot is
            // hidden on every bind.
            image.setVisibility(View.GONE);

            return convertView;
        }
    }

}
