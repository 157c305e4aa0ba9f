/*
 * Runs single-choice practice on the traffic sign question table. It fills in the inherited fields
 * first: the database table, name and version, a TrafficSignQuestionController, an optional
 * starting question id and the total question count. Only then does it hand over to
 * super.onCreate.
 */
package com.mimevel.dl.dmv.ui;

import android.os.Bundle;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TrafficSignQuestionController;

public class TrafficSignQuestionPracticeActivity extends SingleChoiceQuestionPracticeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mDbTable = getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mQc = new TrafficSignQuestionController(this, mDbName, mDbTable, mDbVersion);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // mIncomingId is set only when the intent carries "incoming_id"; otherwise it keeps
            // its inherited value.
            if (extras.containsKey("incoming_id")) {
                mIncomingId = extras.getInt("incoming_id");
            }
        }
        // The total is asked from the controller, so it must be built first.
        mTotalNum = mQc.getQuestionCount();

        super.onCreate(savedInstanceState);
    }
}
