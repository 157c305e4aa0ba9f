package com.mimevel.dl.dmv.ui;

import android.os.Bundle;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.KnowledgeQuestionController;

public class KnowledgeQuestionPracticeAcitivity extends SingleChoiceQuestionPracticeActivity {
    /**
     * These fields are filled before super.onCreate, because the parent builds its screen from
     * them there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Custom the values which only used in this activity
        mDbTable = getResources().getString(R.string.KNOWLEDGE_TABLE);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        mDbName = getResources().getString(R.string.DATABASE_NAME);
        //Controller
        mQc = new KnowledgeQuestionController(this, mDbName, mDbTable, mDbVersion);

        //get intent: display the amount of the questions
        Bundle extras = getIntent().getExtras();
        // With no extras at all, mTotalNum and the other fields keep whatever values the parent
        // class starts with.
        if (extras != null) {
            if (extras.containsKey("incoming_id"))
                mIncomingId = extras.getInt("incoming_id");
            if (extras.containsKey("section"))
                mSection = extras.getInt("section");
            if (extras.containsKey("topic"))
                mTopic = extras.getInt("topic");
            // Without a "total" extra, the practice covers every question the controller counts.
            if (extras.containsKey("total"))//Indicate how many questions to retrieve
                mTotalNum = extras.getInt("total");
            else//Otherwise use the full question count
                mTotalNum = mQc.getQuestionCount();
        }
        super.onCreate(savedInstanceState);
    }
}
