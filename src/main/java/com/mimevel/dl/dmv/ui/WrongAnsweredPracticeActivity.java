/*
 * Shows the questions the user previously answered wrong in one table, one at a time. The user can
 * step back and forth through that list, answer each question again with immediate right or wrong
 * marking, and remove a question from the list. onCreate reads the table, start position and id
 * from the intent extras and picks one of two question controllers before calling super.onCreate.
 * It then loads the wrong-answer traces and installs its own option and navigation listeners. The
 * navigation buttons and the delete action share mTraces and mCurrentTracePosition: each moves the
 * position, loads currentQ through the controller matching the trace's source table, updates the
 * toolbar counter and calls showCurrentQuestion.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.SingleChoiceQuestionController;
import com.mimevel.dl.dmv.model.Trace;

import java.util.ArrayList;

public class WrongAnsweredPracticeActivity extends SingleChoiceQuestionPracticeActivity {

    /**
     * Zero-based index into mTraces of the question on screen; the toolbar shows it plus one.
     */
    public int mCurrentTracePosition = 0;
    /**
     * Wrong-answer traces for mCurrentErrorOccurTable, reloaded after each removal so indexes stay
     * in step with the stored list.
     */
    public ArrayList<Trace> mTraces;
    /**
     * Both controllers use the same database name and version and differ only in table; each
     * trace's mSourceTable decides which one loads its question.
     */
    private SingleChoiceQuestionController mTqc;
    private SingleChoiceQuestionController mKqc;
    public Context mContext;
    public String signQuestionTable;
    public String knowledgeTable;
    /**
     * Table whose wrong answers are reviewed, taken from the intent extras and also copied into
     * mDbTable.
     */
    public String mCurrentErrorOccurTable = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // get position
        Bundle extras = getIntent().getExtras();
        // Without extras the position keeps its default of 0.
        if (extras != null) {
            mCurrentErrorOccurTable = extras.getString("error_occur_table");
            mCurrentTracePosition = extras.getInt("position");
            mIncomingId = extras.getInt("incoming_id");
            mDbTable = mCurrentErrorOccurTable;
        }

        knowledgeTable = getResources().getString(R.string.KNOWLEDGE_TABLE);
        signQuestionTable = getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE);
        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        mTqc = new SingleChoiceQuestionController(this, mDbName, signQuestionTable, mDbVersion);
        mKqc = new SingleChoiceQuestionController(this, mDbName, knowledgeTable, mDbVersion);

        // The reviewed table chooses which controller becomes mQc; a table matching neither name
        // logs and requests the activity to finish.
        if (mCurrentErrorOccurTable.equals(knowledgeTable)) {
            mQc = mKqc;
        } else if (mCurrentErrorOccurTable.equals(signQuestionTable)) {
            mQc = mTqc;
        } else {
            Log.d("FailReviewActivity", "No error table ERROR!");
            finish();
        }

        // mQc, mDbName, mDbVersion and mDbTable are all assigned above so they are in place while
        // super.onCreate runs; the inherited views such as the buttons and toolbar are only
        // touched after it returns.
        super.onCreate(savedInstanceState);

        preQuestionButton.setVisibility(View.VISIBLE);

        mContext = this;
        mTraces = mTraceCtl.getAllAnsweredWrong(mCurrentErrorOccurTable);
        // The counter is position plus one over list size, so starting at position 2 with 5 traces
        // shows "(3/5)".
        toolbar.setTitle(getResources().getString(R.string.title_activity_fail_review) + " (" + (mCurrentTracePosition + 1) + "/"+ mTraces.size() + ")");

        pickModeButton.setVisibility(View.GONE);

        // A RadioGroup and a View hold one listener each, so these calls set the option and
        // navigation behaviour used on this screen.
        initOptionsAction2();

        showCurrentQuestion();

        initBottomControlButtons2();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wrong_answered_practice, menu);

        // Handles toolbar items after the menu is inflated; only the delete item does anything,
        // behind a confirm dialog.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem mi) {
                switch (mi.getItemId()) {
                    case R.id.menu_delete_wrong_answered:
                        // prompt for confirm
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("Remove this question from error tracking list?")
                                .setTitle("Confirm");

                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int arg1) {
                                // The current trace is reset by its id and the list reloaded, so
                                // the removed question drops out of mTraces.
                                mTraceCtl.resetWrongTrace(mTraces.get(mCurrentTracePosition).mId);
                                mTraces = mTraceCtl.getAllAnsweredWrong(mCurrentErrorOccurTable);

                                if (mTraces.size() > 0) {
                                    // When the removed trace was the last one, the position steps
                                    // back: with 3 traces at position 2, the reload leaves 2 and
                                    // the position becomes 1. Otherwise the same index now holds
                                    // the trace that followed.
                                    if (mCurrentTracePosition == mTraces.size()) {
                                        --mCurrentTracePosition;
                                    }
                                    Trace nextTrace = mTraces.get(mCurrentTracePosition);
                                    if (nextTrace.mSourceTable.equals(knowledgeTable)) {
                                        currentQ = mKqc.getQuestionById(nextTrace.mQuestionId);
                                    } else if (nextTrace.mSourceTable.equals(signQuestionTable)) {
                                        currentQ = mTqc.getQuestionById(nextTrace.mQuestionId);
                                    }
                                    toolbar.setTitle("Review " + (mCurrentTracePosition + 1) + "/" + mTraces.size());
                                    showCurrentQuestion();
                                } else {
                                    // With no wrong answers left there is nothing to review, so
                                    // the activity closes.
                                    finish();
                                }
                            }
                        });

                        builder.setNegativeButton("no", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int arg1) {
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                        break;
                    default:
                        break;
                }
                // Every item click is reported as handled, including unmatched ones.
                return true;
            }
        });

        return true;
    }

    private void initBottomControlButtons2() {
        nextQuestionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moving forward needs a trace after the current one: with 5 traces, positions 0
                // to 3 can advance and position 4 shows the snackbar instead.
                if (mTraces.size() > (mCurrentTracePosition + 1)) {
                    Trace nextTrace = mTraces.get(mCurrentTracePosition + 1);

                    // The source table picks the controller and also sets mDbTable, so the trace
                    // lookup after answering uses the table this question came from.
                    if (nextTrace.mSourceTable.equals(knowledgeTable)) {
                        mDbTable = knowledgeTable;
                        currentQ = mKqc.getQuestionById(nextTrace.mQuestionId);
                    } else if (nextTrace.mSourceTable.equals(signQuestionTable)) {
                        currentQ = mTqc.getQuestionById(nextTrace.mQuestionId);
                        mDbTable = signQuestionTable;
                    }
                    mCurrentTracePosition++;
                    toolbar.setTitle("Review " + (mCurrentTracePosition + 1) + "/" + mTraces.size());
                    showCurrentQuestion();

                } else {
                    Snackbar.make(v.getRootView(), "reached the last question", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }

        });

        preQuestionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moving back is allowed from any position above 0; the controller and mDbTable
                // are chosen the same way as for the next button.
                if (mCurrentTracePosition > 0) {
                    Trace preTrace = mTraces.get(mCurrentTracePosition - 1);

                    if (preTrace.mSourceTable.equals(knowledgeTable)) {
                        currentQ = mKqc.getQuestionById(preTrace.mQuestionId);
                        mDbTable = knowledgeTable;
                    } else if (preTrace.mSourceTable.equals(signQuestionTable)) {
                        currentQ = mTqc.getQuestionById(preTrace.mQuestionId);
                        mDbTable = signQuestionTable;
                    }
                    mCurrentTracePosition--;
                    toolbar.setTitle("Review " + (mCurrentTracePosition + 1) + "/"
                            + mTraces.size());
                    showCurrentQuestion();
                } else {
                    Snackbar.make(v.getRootView(), "reached the first question", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }

        });
    }

    private void initOptionsAction2() {
        optionGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Check changes fired while mFromRadioClear is set are ignored, so
                        // clearing the selection is not treated as an answer.
                        if (!mFromRadioClear) {

                            // The checked button's position in the group maps to letters a to d;
                            // any other index leaves the answer empty.
                            int index = optionGroup.indexOfChild(findViewById(checkedId));
                            String answer = "";
                            switch (index) {
                                case 0:
                                    answer = "a";
                                    break;
                                case 1:
                                    answer = "b";
                                    break;
                                case 2:
                                    answer = "c";
                                    break;
                                case 3:
                                    answer = "d";
                                    break;
                            }

                            yourAnswerText.setText("Your answer is " + answer.toUpperCase());

                            RadioButton rb = findViewById(checkedId);

                            // A right answer marks only the chosen button; a wrong answer marks it
                            // red and also marks the correct button green.
                            if (currentQ.verifyAnswer(answer)) {
                                rb.setButtonDrawable(R.drawable.checkmark_circle);
                                rb.setTextColor(getResources().getColor(R.color.green));
                                yourAnswerText.setButtonDrawable(R.drawable.checkmark_circle);
                            } else {
                                rb.setButtonDrawable(R.drawable.multiply_circle);
                                rb.setTextColor(getResources().getColor(R.color.red));
                                yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);

                                // set the correct answer
                                int correctIndex = 0;
                                // Only the first entry of mAnswers is used to find the correct
                                // button, and a letter outside a to d falls back to the first
                                // option.
                                String correctAnswer = currentQ.mAnswers.get(0);
                                switch (correctAnswer) {
                                    case "a":
                                        correctIndex = 0;
                                        break;
                                    case "b":
                                        correctIndex = 1;
                                        break;
                                    case "c":
                                        correctIndex = 2;
                                        break;
                                    case "d":
                                        correctIndex = 3;
                                        break;
                                }

                                RadioButton correctRb = (RadioButton) optionGroup
                                        .getChildAt(correctIndex);
                                correctRb.setButtonDrawable(R.drawable.checkmark_circle);
                                correctRb.setTextColor(getResources().getColor(R.color.green));

                            }

                            // disable all radios
                            disableRadios();

                            // Clean mode skips the explanation and the practice statistics.
                            if (!mCleanMode) {
                                explanationLayout.setVisibility(View.VISIBLE);
                                explanationText.setVisibility(View.VISIBLE);

                                // The explanation image is shown only when the question names a
                                // non-empty image.
                                if (currentQ.mImageInExplanation != null &&
                                        currentQ.mImageInExplanation.length() > 0) {
                                    explanationImage.setVisibility(View.VISIBLE);
                                }

                                // trace question
                                Trace t = mTraceCtl.find(mDbTable,
                                        currentQ.mId);
                                // Totals come from the stored trace for this table and question: 3
                                // correct and 1 wrong gives 4 practices and round(0.75 * 100) =
                                // 75%, while 1 correct of 3 gives 33%.
                                int practiceTimes = t.mWrongTimes + t.mCorrectTimes;
                                int correctRate = Math.round(((float) t.mCorrectTimes / practiceTimes) * 100);

                                summaryTotalText
                                        .setText("Total practiced times : " + practiceTimes);

                                summaryCorrectText
                                        .setText("Correct answered times : " + t.mCorrectTimes);
                                summaryWrongText
                                        .setText("Wrong answered times : " + t.mWrongTimes);
                                summaryRateText
                                        .setText("Correct Rate : " + correctRate + "%");
                                summaryLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                });
    }

}
