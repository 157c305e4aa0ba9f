/*
 * Lists the answer-question rows of one database table as a numbered list and opens a practice
 * screen for the tapped row. onCreate reads the database name, table and version from resources,
 * builds the controller and fills the ListView through the inner adapter. A tap sends the
 * adapter's item id as "incoming_id". The search box swaps in a new adapter built from the
 * controller's title search each time its text changes.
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
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.AnswerQuestionController;
import com.mimevel.dl.dmv.model.AnswerQuestion;

import java.util.ArrayList;

public class AnswerQuestionListActivity extends AppCompatActivity {
    public Context mContext;
    public AnswerQuestionController ac;
    public String mDbName = "";
    public String mTableName = "";
    public int mDbVersion = 0;
    public boolean mEnableAd = false;
    public String mActivityTitle = "";
    public ListView questionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question_thumb_list);
        mContext = this;

        mEnableAd = getResources().getBoolean(R.bool.ENABLE_AD);

        //Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        // The navigation icon closes this screen, so it acts as a back button.
        myToolbar.setNavigationOnClickListener(v -> finish());

        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        mTableName = getResources().getString(R.string.ANSWER_QUESTION_TABLE);
        mEnableAd = getResources().getBoolean(R.bool.ENABLE_AD);
        mActivityTitle = getResources().getString(R.string.title_activity_answer_question_list);

        myToolbar.setTitle(mActivityTitle);


        // The controller and questionList are kept in fields because the search listener in
        // onCreateOptionsMenu reuses them, and that listener runs only after onCreate has set
        // them.
        ac = new AnswerQuestionController(this, mDbName, mTableName, mDbVersion);
        questionList = findViewById(R.id.questionList);
        questionList.setAdapter(new AnswerQuestionListAdapter(this, ac.getAllQuestions()));
        //Click event
        questionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(AnswerQuestionListActivity.this, AnswerQuestionPracticeActivity.class);
                // id comes from getItemId, so it is the row's mId and not its list position; the
                // long is cast to int to match the extra's type.
                intent.putExtra("incoming_id", (int) id);
                startActivity(intent);
            }
        });
    }

    public class AnswerQuestionListAdapter extends BaseAdapter {
        private final ArrayList<AnswerQuestion> mResult;

        /**
         * The given list is kept by reference and read on every call, and the context argument is
         * not stored.
         */
        public AnswerQuestionListAdapter(Context context, ArrayList<AnswerQuestion> arr) {
            mResult = arr;
        }

        @Override
        public int getCount() {
            return mResult.size();
        }

        @Override
        public Object getItem(int position) {
            //Get one Topic
            return mResult.get(position);
        }

        @Override
        public long getItemId(int position) {
            //Get database rowid
            return mResult.get(position).mId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            TextView textView;
            // A recycled row is reused as is, and a new one is inflated only when convertView is
            // null.
            if (v == null) {
                v = getLayoutInflater().inflate(R.layout.listitem_answer_question_list, null);
            }
            textView = v.findViewById(R.id.questionTitleTextView);
            // position is zero-based and the numeric addition runs before the string join, so
            // position 2 shows "3. " followed by the title.
            textView.setText(position+1+". "+mResult.get(position).mTitle);

            return v;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        //Search icon
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Assumes current activity is the searchable activity
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconified(true); // Start collapsed as an icon
        searchView.setSubmitButtonEnabled(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each text change builds a new adapter from the search result, so numbering
                // starts again at 1 within the filtered list.
                questionList.setAdapter(new AnswerQuestionListAdapter(mContext, ac.searchTitle(s)));
                return false;
            }
        });

        return true;
    }
}
