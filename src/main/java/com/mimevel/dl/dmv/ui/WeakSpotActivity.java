/*
 * Lists the topics that have questions, each with the user's correct rate as a percentage and a
 * bar coloured against a pass threshold, and opens knowledge practice for a topic when its row is
 * tapped. onCreate computes the threshold, builds one ContentValues row per topic and hands the
 * list to WeakListAdapter. The click listener and the adapter both index the same mListItems, so
 * row position and topic line up. Row keys are read back by name, so "Id", "TopicName",
 * "TopicDesc", "TotalQuestion" and "CorrectRate" must match between the code that builds rows and
 * the code that reads them. An options menu item opens a dialog explaining the colours.
 */
package com.mimevel.dl.dmv.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TopicController;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.model.Topic;

import java.util.ArrayList;

public class WeakSpotActivity extends AppCompatActivity {
    public String mDbName;
    public String mDbTable;
    public int mDbVersion;

    public Toolbar toolbar;


    public ListView mWeakList;

    public TraceController mTc;
    /**
     * Rows are built once in onCreate and never rebuilt, so the rates shown are those from when
     * the screen opened.
     */
    public ArrayList<ContentValues> mListItems;
    public Context mContext;

    /**
     * Threshold in percent, computed in onCreate with float division and rounding: a pass score of
     * 38 on a 46-question test gives 38 * 100 / 46 = 82.6, stored as 83. Rates at or above it
     * count as passing.
     */
    private int mPassScore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weak_spot);

        mContext = this;
        // pass score as a percentage of the full test (knowledge + sign questions)
        mPassScore = Math.round(this.getResources().getInteger(R.integer.TEST_PASS_SCORE) * 100.0F / (this.getResources().getInteger(R.integer.TEST_SIZE_KNOWLEDGE) + this.getResources().getInteger(R.integer.TEST_SIZE_SIGN)));

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        mDbName = this.getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = this.getResources().getInteger(R.integer.DATABASE_VERSION);
        mDbTable = this.getResources().getString(R.string.ANSWER_QUESTION_TABLE);

        TraceController traceController = new TraceController(this, mDbName, mDbVersion);
        TopicController topicController = new TopicController(this, mDbName, mDbVersion);
        ArrayList<Topic> topicsList = topicController.getTopicsList();
        mListItems = new ArrayList<>();

        // Topics with no questions are skipped, so they get neither a row nor a correct-rate
        // query.
        for (int i = 0; i < topicsList.size(); i++) {
            if (topicsList.get(i).mNum > 0) {
                ContentValues listItem = new ContentValues();
                listItem.put("Id", topicsList.get(i).mId);
                listItem.put("TopicName", topicsList.get(i).mName);
                listItem.put("TopicDesc", topicsList.get(i).mDescription);
                listItem.put("TotalQuestion", topicsList.get(i).mNum);
                // getView reads this value back with an int cast, so it must be stored as an
                // Integer.
                listItem.put("CorrectRate", traceController.getCorrectRate(topicsList.get(i).mId));
                mListItems.add(listItem);
            }
        }

        mWeakList = findViewById(R.id.weakListView);
        mWeakList.setAdapter(new WeakListAdapter(mListItems));

        // The position is both the row index and the mListItems index; the topic id and its
        // question count go to the practice screen as "topic" and "total".
        mWeakList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent();
                i.setClass(parent.getContext(), KnowledgeQuestionPracticeAcitivity.class);
                i.putExtra("topic", mListItems.get(position).getAsInteger("Id").intValue());
                i.putExtra("total", mListItems.get(position).getAsInteger("TotalQuestion").intValue());
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This runs on every menu prepare, so each call clears and inflates the menu again and
        // replaces the click listener.
        menu.clear();
        getMenuInflater().inflate(R.menu.weak_spot, menu);
        // The listener acts only on the explanation item but returns true for every item, which
        // marks each click as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                                               @Override
                                               public boolean onMenuItemClick(MenuItem menuItem) {

                                                   if (menuItem.getItemId() == R.id.menu_weak_spot_explanation) {
                                                       AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                                                       // The dialog is not cancelable, so it closes only
                                                       // through OK, whose handler adds nothing to the
                                                       // default dismiss.
                                                       builder.setMessage("Numbers in the list are the correct rate of each topic. If the correct rate is in red, it means you need to practice more on that topic.")
                                                               .setTitle("Find your weak spot")
                                                               .setCancelable(false)
                                                               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                   public void onClick(DialogInterface dialog, int id) {
                                                                   }
                                                               });
                                                       AlertDialog alert = builder.create();
                                                       alert.show();
                                                   }
                                                   return true;
                                               }
                                           }
        );
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * An inner class, so it can read mPassScore and use the activity's layout inflater.
     */
    public class WeakListAdapter extends BaseAdapter {

        ArrayList<ContentValues> data;

        public WeakListAdapter(ArrayList<ContentValues> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public ContentValues getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View v, ViewGroup parent) {

            // A recycled row view is reused as it is; a new one is inflated only when none is
            // passed in.
            if (v == null) {
                v = getLayoutInflater().inflate(R.layout.listitem_weakspot, null);
            }

            String topicName = (String) data.get(i).get("TopicName");
            String topicDesc = (String) data.get(i).get("TopicDesc");

            int correctRate = (int) data.get(i).get("CorrectRate");

            TextView topicText = v.findViewById(R.id.topicTextView);
            topicText.setText(topicName);

            TextView topicDescText = v.findViewById(R.id.topicDescText);
            topicDescText.setText(topicDesc);

            TextView correctText = v.findViewById(R.id.progressNumberText);
            correctText.setText(String.valueOf(correctRate) + "%");

            ProgressBar correctRateBar = v.findViewById(R.id.correctRateBar);
            // A ProgressBar's default maximum is 100, so a rate of 65 fills 65% of the bar.
            correctRateBar.setProgress(correctRate);

            // Both branches set the text colour and the bar tint, because a recycled row would
            // otherwise keep the colours of its previous topic. With a threshold of 83, a rate of
            // 83 shows black and green, and 82 shows red.
            if (correctRate >= mPassScore) {
                correctText.setTextColor(Color.BLACK);
                correctRateBar.setProgressTintList(ColorStateList.valueOf(Color.GREEN));
            } else {
                correctText.setTextColor(Color.RED);
                correctRateBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
            }

            return v;
        }
    }
}
