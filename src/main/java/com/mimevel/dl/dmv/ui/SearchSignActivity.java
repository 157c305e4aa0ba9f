/*
 * Searches traffic signs as the user types. The options menu sets up a SearchView, and each text
 * change queries the TrafficSignController built in onCreate, then swaps in a fresh adapter over
 * the results. Each row shows the sign's name and a drawable looked up by its image file name.
 * Tapping a row opens TrafficSignShowActivity with the sign's id and a "from" extra of "search".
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
import com.mimevel.dl.dmv.controller.TrafficSignController;
import com.mimevel.dl.dmv.model.TrafficSign;

import java.util.ArrayList;

/**
 * This activity is used to search traffic sign
 */
public class SearchSignActivity extends AppCompatActivity {
    public Context mContext;
    public String mDbName = "";
    public int mDbVersion = 0;
    /**
     * Created once in onCreate from the database name and version resources and reused for every
     * query.
     */
    public TrafficSignController mTsCtl;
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
        mTsCtl = new TrafficSignController(SearchSignActivity.this, mDbName, mDbVersion);

        list = findViewById(R.id.resultList);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                Intent intent = new Intent();
                intent.setClass(view.getContext(), TrafficSignShowActivity.class);
                intent.putExtra("from", "search");
                // This id is the value returned by SearchableAdapter.getItemId, the sign's mId
                // narrowed from long to int.
                intent.putExtra("id", (int) id);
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
        // Expanding the view at once puts the text field on screen without a tap on the search
        // icon.
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            // Returning false leaves submission to SearchView's default handling, which sends a
            // search intent once searchable info is set. The result list is filled only in
            // onQueryTextChange.
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            public boolean onQueryTextChange(String query){
                // A new adapter on each keystroke means the list always shows matches for the
                // current text, and no state is kept between queries.
                ArrayList<TrafficSign> result = doMySearch(query);
                list.setAdapter(new SearchableAdapter(result));
                return false;
            }
        });
        return true;
    }

    /**
     * Returns the controller's list untyped; the query listener uses it as a list of TrafficSign.
     */
    public ArrayList doMySearch(String qr){
        return mTsCtl.search(qr);
    }

    /**
     * Define the class SearchableAdapter, which shows each found traffic sign with its image
     */
    private class SearchableAdapter extends BaseAdapter{
        /**
         * The adapter stores the reference it was given, so it reads straight from the list the
         * search returned.
         */
        public ArrayList<TrafficSign> results;

        public SearchableAdapter(ArrayList<TrafficSign> r){
            this.results = r;
        }

        @Override
        public int getCount(){
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return results.get(position).mId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A row is inflated only when no recycled view is passed in. Otherwise the old
                // row's views are overwritten below.
                convertView = getLayoutInflater().inflate(
                        R.layout.listitem_searchable, null);
            }
            TextView title = convertView.findViewById(R.id.searchableTitle);
            ImageView image = convertView.findViewById(R.id.searchableImage);

            title.setText(results.get(position).mName);
            String imageStr = results.get(position).mImage;
            // The drawable name is the image file name cut at its first dot, so "stop.png" looks
            // up drawable "stop". mImage must contain a dot, because indexOf would return -1 and
            // substring would throw.
            int id = getResources().getIdentifier(imageStr.substring(0, imageStr.indexOf(".")), "drawable", getPackageName());
            image.setImageResource(id);
            // Visibility is set on every bind so the image shows whatever the row layout's default
            // is.
            image.setVisibility(View.VISIBLE);

            return convertView;
        }
    }

}
