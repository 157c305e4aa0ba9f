/*
 * Steps through the traces returned by getAllUnanswered, using the inherited single-choice
 * practice screen. onCreate reads the start table, question id and list position from the intent,
 * builds one question controller per table and points mQc at the one matching the start table. All
 * of this happens before super.onCreate, so those fields already hold values while the parent sets
 * up. Afterwards it loads the traces for that table and rewires the next and previous buttons to
 * move through them. Each step loads the question from the controller for that trace's own source
 * table and switches mDbTable to match.
 */
package com.mimevel.dl.dmv.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.SingleChoiceQuestionController;
import com.mimevel.dl.dmv.model.Trace;

import java.util.ArrayList;

public class UnansweredPracticeActivity extends SingleChoiceQuestionPracticeActivity {

    /**
     * Index into mTraces of the question on screen; it starts at the "position" extra, or at 0.
     */
    public int mCurrentTracePosition = 0;
    public ArrayList<Trace> mTraces;


    /**
     * Both controllers are kept so that each step can read from whichever table the next trace
     * points at.
     */
    private SingleChoiceQuestionController mTqc;
    private SingleChoiceQuestionController mKqc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Bundle extras = getIntent().getExtras();
        // The intent must carry "source_table", because mDbTable is compared with equals below.
        if (extras != null) {
            mIncomingId = extras.getInt("incoming_id");
            mDbTable = extras.getString("source_table");
            mCurrentTracePosition = extras.getInt("position");
        }

        String KNOWLEDGE_TABLE = UnansweredPracticeActivity.this.getResources().getString(R.string.KNOWLEDGE_TABLE);
        String TRAFFIC_SIGN_CHOICE_QUESTION_TABLE = UnansweredPracticeActivity.this.getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE);

        mDbName = this.getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = this.getResources().getInteger(R.integer.DATABASE_VERSION);

        mTqc = new SingleChoiceQuestionController(UnansweredPracticeActivity.this, mDbName, TRAFFIC_SIGN_CHOICE_QUESTION_TABLE, mDbVersion);
        mKqc = new SingleChoiceQuestionController(UnansweredPracticeActivity.this, mDbName, KNOWLEDGE_TABLE, mDbVersion);

        // An unknown table is only logged, and mQc is left unset.
        if (mDbTable.equals(KNOWLEDGE_TABLE)) {
            mQc = mKqc;
        } else if (mDbTable.equals(TRAFFIC_SIGN_CHOICE_QUESTION_TABLE)) {
            mQc = mTqc;
        } else {
            Log.e("dmvcore--->", "mDbTable not assigned");
        }

        super.onCreate(savedInstanceState);

        preQuestionButton.setVisibility(View.VISIBLE);

        mTraces = this.mTraceCtl.getAllUnanswered(mDbTable);
        toolbar.setTitle(this.getResources().getString(R.string.title_activity_never_tried) + " (" + mTraces.size() + ")");


        nextQuestionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Moves forward only while another trace exists: with 5 traces at position 4, the
                // test 5 > 5 fails and the last-question Snackbar shows instead.
                if (mTraces.size() > mCurrentTracePosition + 1) {
                    mCurrentTracePosition += 1;
                    Trace trace = mTraces.get(mCurrentTracePosition);
                    // A trace whose table matches neither name leaves currentQ unchanged, so the
                    // previous question is shown again.
                    if (trace.mSourceTable.equals(KNOWLEDGE_TABLE)) {
                        currentQ = mKqc.getQuestionById(trace.mQuestionId);
                        mDbTable = KNOWLEDGE_TABLE;
                    } else if (trace.mSourceTable.equals(TRAFFIC_SIGN_CHOICE_QUESTION_TABLE)) {
                        currentQ = mTqc.getQuestionById(trace.mQuestionId);
                        mDbTable = TRAFFIC_SIGN_CHOICE_QUESTION_TABLE;
                    }

                    showCurrentQuestion();
                    Log.d("dmvcore--->", "current never tried q is " + trace.mSourceTable + "@" + trace.mQuestionId);

                } else {
                    Snackbar.make(v.getRootView(), "This is the last question", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }
        });

        preQuestionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Position 0 is the floor; the index is decremented before the lookup, so it stays
                // decremented even if the code inside the try block fails.
                if (mCurrentTracePosition > 0) {
                    mCurrentTracePosition -= 1;
                    try {
                        Trace trace = mTraces.get(mCurrentTracePosition);
                        if (trace.mSourceTable.equals(KNOWLEDGE_TABLE)) {
                            currentQ = mKqc.getQuestionById(trace.mQuestionId);
                            mDbTable = KNOWLEDGE_TABLE;
                        } else if (trace.mSourceTable.equals(TRAFFIC_SIGN_CHOICE_QUESTION_TABLE)) {
                            currentQ = mTqc.getQuestionById(trace.mQuestionId);
                            mDbTable = TRAFFIC_SIGN_CHOICE_QUESTION_TABLE;
                        }

                        showCurrentQuestion();
                    } catch (Exception e) {
                        Log.e("dmvcore", e.getMessage());
                    }

                } else {
                    Snackbar.make(v.getRootView(), "This is already the first question", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();

                }
            }
        });


    }


}
