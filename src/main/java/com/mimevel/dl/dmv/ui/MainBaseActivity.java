/*
 * Builds the home screen: onCreate inflates the binding, opens a TraceController on the database
 * named in resources, and fills a list whose rows and taps both come from the entry ids in
 * mEnabledEntries. A tap maps the row's entry id through getEntryIntent to the screen to start,
 * and the bottom navigation opens Settings or Upgrade. onResume recomputes the practice summary
 * from the trace counts every time the screen shows, so the numbers follow work done on other
 * screens.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.databinding.ActivityMainBaseBinding;
import com.mimevel.dl.dmv.databinding.ListitemMainBaseEntryBinding;

import java.util.ArrayList;

/**
 * The main screen: the practice summary, the entries the edition enables (in the order it adds them
 * to mEnabledEntries before super.onCreate) and the bottom navigation to Settings and Upgrade.
 */
public class MainBaseActivity extends AppCompatActivity {

    /**
     * Entry ids in display order: list position i shows and starts mEnabledEntries.get(i), and
     * getItemId hands back the same id, so a duplicate id shows as two rows.
     */
    protected ArrayList<Integer> mEnabledEntries = new ArrayList<Integer>();

    private ActivityMainBaseBinding mBinding;
    private TraceController mTc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBaseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Made once here and read again in every onResume.
        mTc = new TraceController(this, getResources().getString(R.string.DATABASE_NAME),
                getResources().getInteger(R.integer.DATABASE_VERSION));

        mBinding.stateTitle.setText(R.string.app_state);
        mBinding.mainEntryList.setAdapter(new EntryAdapter());
        // The click position indexes mEnabledEntries directly; an id with no case in
        // getEntryIntent throws only when tapped, not when its row is drawn.
        mBinding.mainEntryList.setOnItemClickListener((parent, view, position, id) ->
                startActivity(getEntryIntent(mEnabledEntries.get(position))));

        mBinding.navigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_settings) {
                startActivity(new Intent(this, SettingsActivity.class));
            } else if (item.getItemId() == R.id.navigation_upgrade) {
                startActivity(new Intent(this, UpgradeActivity.class));
            }
            // the main screen stays the selected item
            return item.getItemId() == R.id.navigation_home;
        });
    }

    /**
     * Practice and settings change the traces, so the summary is read again each time the screen
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int total = mTc.getTotalTraceCount();
        int neverTried = mTc.getUnansweredQuestionCount();
        // Practiced is derived, not read: 39 traces with 36 never tried gives 3 practiced.
        int practiced = total - neverTried;
        int practiceTimes = mTc.getTotalPracticeTimes();
        // The rate counts attempts, not questions, and rounds: 6 correct out of 7 attempts gives
        // round(85.7) = 86; zero attempts gives 0 instead of dividing by zero.
        int rate = practiceTimes == 0 ? 0 : Math.round(mTc.getTotalCorrectTimes() * 100f / practiceTimes);

        mBinding.practicedText.setText(getString(R.string.practiced_format, practiced));
        mBinding.neverTriedText.setText(getString(R.string.never_tried_format, neverTried));
        mBinding.scoreText.setText(getString(R.string.score_format, rate));
        mBinding.summaryText.setText(getString(R.string.summary_format, practiced, total));
        // Integer percent, truncated: 3 of 39 gives 300 / 39 = 7; an empty trace table gives 0.
        mBinding.progressBar.setProgress(total == 0 ? 0 : practiced * 100 / total);
    }

    /** The screen an entry id starts, with the extras it needs. */
    private Intent getEntryIntent(int entryId) {
        // Entries 41, 42 and 43 open the same TestActivity and differ only in the TYPE2 extra; 10
        // and 11 are the knowledge and sign types that TestItem records. Any id without a case
        // throws IllegalArgumentException.
        switch (entryId) {
            case 1:
                return new Intent(this, KnowledgeQuestionPracticeAcitivity.class);
            case 3:
                return new Intent(this, TopicListActivity.class);
            case 4:
                return new Intent(this, WeakSpotActivity.class);
            case 5:
                return new Intent(this, AnswerQuestionListActivity.class);
            case 21:
                return new Intent(this, TrafficSignQuestionPracticeActivity.class);
            case 22:
                return new Intent(this, TrafficSignChallengeActivity.class);
            case 23:
                return new Intent(this, SearchSignActivity.class);
            case 24:
                return new Intent(this, TrafficSignCategoryActivity.class);
            case 41:
                return new Intent(this, TestActivity.class).putExtra("TYPE2", 11);
            case 42:
                return new Intent(this, TestActivity.class).putExtra("TYPE2", 10);
            case 43:
                return new Intent(this, TestActivity.class).putExtra("TYPE2", 14);
            case 44:
                return new Intent(this, ScoreChartActivity.class);
            case 62:
                return new Intent(this, WrongAnsweredListActivity.class);
            case 63:
                return new Intent(this, UnansweredListActivity.class);
            case 64:
                return new Intent(this, SearchableActivity.class);
            case 65:
                // The web entry passes the page to load and its own entry title as extras.
                return new Intent(this, WebActivity.class)
                        .putExtra("WEB_FILE", getString(R.string.main_web_file))
                        .putExtra("PAGE_TITLE", getString(R.string.entry_title_65));
            default:
                throw new IllegalArgumentException("Unknown entry " + entryId);
        }
    }

    /** One row an entry: its title, description and icon, named entry_title_N, entry_desc_N, ic_entry_N. */
    private class EntryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mEnabledEntries.size();
        }

        @Override
        public Object getItem(int position) {
            return mEnabledEntries.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The entry id itself serves as the row id, which the click listener ignores but
            // MainScreen uses to find a row by entry.
            return mEnabledEntries.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is re-bound rather than re-inflated; bind looks its views up again on
            // each call.
            ListitemMainBaseEntryBinding row = convertView == null
                    ? ListitemMainBaseEntryBinding.inflate(getLayoutInflater(), parent, false)
                    : ListitemMainBaseEntryBinding.bind(convertView);
            int entryId = mEnabledEntries.get(position);
            String pkg = getPackageName();
            // Lookup is by name at run time, and getIdentifier returns 0 for a name that does not
            // exist, so each id added to mEnabledEntries needs all three resources.
            row.featureText.setText(getResources().getIdentifier("entry_title_" + entryId, "string", pkg));
            row.featureDescText.setText(getResources().getIdentifier("entry_desc_" + entryId, "string", pkg));
            row.featureImageView.setImageResource(
                    getResources().getIdentifier("ic_entry_" + entryId, "drawable", pkg));
            return row.getRoot();
        }
    }
}
