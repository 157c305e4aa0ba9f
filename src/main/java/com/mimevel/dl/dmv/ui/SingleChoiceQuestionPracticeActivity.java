/*
 * Runs a practice session of single-choice questions as an abstract activity whose subclass
 * supplies the question controller, database table, section/topic filter and optional starting
 * question id before onCreate reads them. onCreate picks the ad or ad-free layout, binds views,
 * chooses the first question and draws it with showCurrentQuestion. Checking a radio option grades
 * it against the question's first answer, updates the session counters and the stored trace, locks
 * the options, and shows the explanation and per-question statistics unless clean mode is on. The
 * bottom buttons move between questions in shuffle or sequential mode. Leaving after seven or more
 * answers shows a result dialog that offers a review screen or closes, sometimes after an
 * interstitial ad.
 */
package com.mimevel.dl.dmv.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.SingleChoiceQuestionController;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.model.ChoiceOption;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;
import com.mimevel.dl.dmv.model.Trace;
import com.mimevel.dl.dmv.util.PreferencesUtil;

//-----------------------------------------------------------------------------
public abstract class SingleChoiceQuestionPracticeActivity extends AppCompatActivity
{
    /**
     * Supplies every question shown here; onCreate calls it without assigning it, so it must
     * already be non-null when onCreate runs.
     */
    public SingleChoiceQuestionController mQc;
    /**
     * Keeps per-question correct and wrong counts keyed by table name and question id; built in
     * onCreate from mDbName and mDbVersion as they are at that moment.
     */
    public TraceController mTraceCtl;

    /**
     * Lets the anonymous listeners and dialogs below use the activity as a Context, since "this"
     * inside them is the listener.
     */
    public Activity mThisActivity;

    /**
     * Both menu items stay null until onCreateOptionsMenu runs, which is why the answer listener
     * checks them before updating their titles.
     */
    public MenuItem correctNumMenuItem;
    public MenuItem wrongNumMenuItem;

    public TextView titleText;
    public ImageView titleImage;
    public RadioGroup optionGroup;
    public RadioButton optionaRadio;
    public RadioButton optionbRadio;
    public RadioButton optioncRadio;
    public RadioButton optiondRadio;

    /**
     * Declared as RadioButton so its button drawable can carry the check or cross mark for the
     * user's answer.
     */
    public RadioButton yourAnswerText;
    public RadioButton theCorrectAnswerIsText;
    public LinearLayout explanationLayout;
    public TextView explanationText;
    public ImageView explanationImage;

    public ImageButton nextQuestionButton;
    public ImageButton preQuestionButton;
    public ImageButton cleanModeButton;
    public ImageButton shareButton;
    public ImageButton pickModeButton;

    public LinearLayout commentsLayout;
    public LinearLayout summaryLayout;
    public TextView summaryTotalText;
    public TextView summaryCorrectText;
    public TextView summaryWrongText;
    public TextView summaryRateText;

    /**
     * The question on screen; when it is null, showCurrentQuestion only logs and returns.
     */
    public SingleChoiceQuestion currentQ;

    /**
     * Loaded from preferences in onCreate and saved again on every toggle; while true, answering
     * leaves the explanation and summary hidden.
     */
    public boolean mCleanMode;
    // 0 = shuffle mode, 1 = repeat mode
    public int selectMode = 1;
    public Toolbar toolbar;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Read from a boolean resource; picks the layout in onCreate and gates both the banner and the
     * interstitial shown on exit.
     */
    public boolean mEnableAd = false;
    /**
     * Counts questions answered in this session; at 7 or more, leaving through back or the toolbar
     * shows the result dialog instead of closing at once.
     */
    public int mPracticePeg = 0;
    public int mCorrectNum = 0;
    public int mIncorrectNum = 0;

    /**
     * Stays null until the load callback in initAd delivers an ad, and is reset to null when
     * loading fails; the exit dialogs check it before showing.
     */
    private InterstitialAd mInterstitialAd;
    private ProgressBar mLoadingBar;

    /**
     * Passed to the TraceController in onCreate, so it has to hold its final value before onCreate
     * runs.
     */
    public String mDbName = "";
    /**
     * Compared against the knowledge-table and traffic-sign-table string resources to choose which
     * controller lookup to call, and used as the trace key.
     */
    public String mDbTable = "";

    public PreferencesUtil pref;

    /**
     * Set true while showCurrentQuestion clears the radio group so the checked-change callback
     * that clearing fires is not graded as an answer.
     */
    public boolean mFromRadioClear = false;

    /**
     * When non-zero, onCreate opens this question id instead of drawing a random one.
     */
    public int mIncomingId = 0;
    /**
     * Section and topic filters for the knowledge table, where 0 means no filter; they also decide
     * whether the pick-mode button is shown.
     */
    public int mSection = 0;
    public int mTopic = 0;
    public int mTotalNum = 0;
    public int mDbVersion;

    /**
     * Guards loadBanner so it runs once, because the global layout listener fires on every layout
     * pass, not just the first.
     */
    private boolean initialLayoutComplete = false;
    private int myRewardPoint = 0;

    //-------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Everything after this reads fields the subclass must already have set: mDbName,
        // mDbVersion, mDbTable, mQc, mIncomingId, mSection and mTopic.
        super.onCreate(savedInstanceState);

        mThisActivity = this;

        mTraceCtl = new TraceController(this, mDbName, mDbVersion);

        pref = new PreferencesUtil(this);
        myRewardPoint = pref.getRewardPoint();
        mCleanMode = pref.getCleanMode();
        // Ad builds and ad-free builds use different layouts, so this flag must be read before
        // setContentView.
        mEnableAd = getResources().getBoolean(R.bool.ENABLE_AD);

        // initAd looks up the ad container, so it can run only after the ad layout is set.
        if (mEnableAd) {
            setContentView(R.layout.activity_choice_question_practice);
            initAd();
        }
        else {
            setContentView(R.layout.activity_choice_question_practice_pro);
        }

        findViews();

        setToolbar();

        // Explanation and summary start hidden; they appear only after an answer when clean mode
        // is off.
        explanationLayout.setVisibility(View.GONE);
        explanationText.setVisibility(View.GONE);
        explanationImage.setVisibility(View.GONE);

        commentsLayout.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.GONE);

        // The listener is attached before the first question is drawn; showCurrentQuestion raises
        // mFromRadioClear around its clearCheck so this setup fires no grading.
        initOptionsAction();

        // With no incoming id, a random question is drawn. For the knowledge table, section 0 and
        // topic 0 draw from all questions, topic alone filters by topic, and section alone by
        // section. When both are positive no branch matches, so currentQ stays null and
        // showCurrentQuestion only logs.
        if (mIncomingId == 0) {
            if (getResources().getString(R.string.KNOWLEDGE_TABLE).equals(mDbTable)) {
                if (mSection == 0 && mTopic == 0) {
                    currentQ = mQc.getRandomQuestion();
                } else if (mSection == 0 && mTopic > 0) {
                    currentQ = mQc.getRandomQuestionByTopic(mTopic);
                } else if (mSection > 0 && mTopic == 0){
                    currentQ = mQc.getRandomQuestionBySection(mSection);
                }
            } else if (getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE).equals(mDbTable)) {
                    currentQ = mQc.getRandomQuestion();
            }
        }
        else {
            currentQ = mQc.getQuestionById(mIncomingId);
        }

        // Drawing the question also resets the option icons, colours and enabled state that
        // grading changed.
        showCurrentQuestion();

        // Button setup reads mSection, mTopic and mCleanMode, so it comes after those are known.
        initBottomControlButtons();
    }

    //-------------------------------------------------------------------------
    private void findViews()
    {
        titleText = findViewById(R.id.titleText);
        titleImage = findViewById(R.id.imgInTitle);
        optionGroup = findViewById(R.id.radioGroup);
        optionaRadio = findViewById(R.id.optionaRadioButton);
        optionbRadio = findViewById(R.id.optionbRadioButton);
        optioncRadio = findViewById(R.id.optioncRadioButton);
        optiondRadio = findViewById(R.id.optiondRadioButton);

        yourAnswerText = findViewById(R.id.yourAnswerText);
        theCorrectAnswerIsText = findViewById(R.id.theCorrectAnswerIsText);
        // This label always shows the check mark, since it names the correct answer.
        theCorrectAnswerIsText.setButtonDrawable(R.drawable.checkmark_circle);
        explanationLayout = findViewById(R.id.explanationLayout);
        explanationText = findViewById(R.id.explanationText);
        explanationImage = findViewById(R.id.imgInExplanation);

        nextQuestionButton = findViewById(R.id.button_next);
        preQuestionButton = findViewById(R.id.button_pre);
        cleanModeButton = findViewById(R.id.button_clean_mode);
        shareButton = findViewById(R.id.button_share);
        pickModeButton = findViewById(R.id.button_pick_mode);

        commentsLayout = findViewById(R.id.commentsLayout);
        summaryLayout = findViewById(R.id.summaryLayout);
        summaryTotalText = findViewById(R.id.summaryTotalText);
        summaryCorrectText = findViewById(R.id.summaryCorrectText);
        summaryWrongText = findViewById(R.id.summaryWrongText);
        summaryRateText = findViewById(R.id.summaryRateText);

        mLoadingBar = findViewById(R.id.loading_bar);
        // The loading bar stays hidden except during the one-second wait before an interstitial is
        // shown on exit.
        mLoadingBar.setVisibility(View.GONE);
    }

    //-----------------------------------------------------------------------------
    private void setToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon acts as this screen's back control; its listener below repeats the
        // logic of onBackPressed.
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // After 7 or more answered questions the user sees a score, for example "5 correct
                // out of 8", before leaving.
                if (mPracticePeg >= 7) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mThisActivity);
                    builder.setMessage(mCorrectNum + " correct out of " + mPracticePeg).setTitle("Practice result:")
                            .setPositiveButton("Got it", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // With ads enabled and an interstitial already loaded, the
                                    // spinner shows for 1000 ms, then the ad is shown and the
                                    // activity finishes. Otherwise the activity finishes right
                                    // away.
                                    if (mEnableAd && (mInterstitialAd != null)) {
                                        Log.d("dmvcore", "AD interstitial loaded.");

                                        mLoadingBar.setVisibility(View.VISIBLE);
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //Do something after 1000ms
                                                mInterstitialAd.show(mThisActivity);
                                                mLoadingBar.setVisibility(View.GONE);
                                                finish();
                                            }
                                        }, 1000);

                                    } else {
                                        Log.d("dmvcore", "Pro user or interstitial wasn't loaded yet.");
                                        finish();
                                    }
                                }
                            })
                            .setNeutralButton(R.string.review_result, (dialog, id) -> showResultReview());
                    builder.create();
                    builder.show();
                } else {
                    // With fewer than 7 answers the activity closes with no summary.
                    finish();
                }
            }
        });

        // Leaves the toolbar title empty.
        toolbar.setTitle("");
    }

    //-------------------------------------------------------------------------
    protected void initOptionsAction()
    {
        // Grades the user's pick. The checked button's position in the group becomes a letter, the
        // letter is checked by the question, and the counters, icons, trace and optional
        // explanation are updated. The group is then disabled, so only one answer per question is
        // graded.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                // Skips the callback that clearCheck fires while a new question is drawn;
                // otherwise clearing would be graded as an answer.
                if (!mFromRadioClear) {
                    RadioButton rb = findViewById(i);
                    // Position in the group maps to a letter: 0 to "a", 1 to "b", 2 to "c", 3 to
                    // "d". Any other position leaves the letter empty.
                    int index = optionGroup.indexOfChild(rb);
                    String myAnswer = "";
                    switch(index) {
                        case 0:
                            myAnswer = "a";
                            break;
                        case 1:
                            myAnswer = "b";
                            break;
                        case 2:
                            myAnswer = "c";
                            break;
                        case 3:
                            myAnswer = "d";
                            break;
                    }

                    yourAnswerText.setText("Your answer is " + myAnswer.toUpperCase());

                    // A correct pick turns that option green with a check mark, increments
                    // mCorrectNum, mirrors it in the menu, and records a correct trace.
                    if (currentQ.verifyAnswer(myAnswer)) {
                        rb.setButtonDrawable(R.drawable.checkmark_circle);
                        rb.setTextColor(getResources().getColor(R.color.green));
                        mCorrectNum++;
                        if (correctNumMenuItem != null) {
                            correctNumMenuItem.setTitle(String.valueOf(mCorrectNum));
                        }
                        yourAnswerText.setButtonDrawable(R.drawable.checkmark_circle);

                        mTraceCtl.updateCorrectAnswerTrace(mDbTable, currentQ.mId);
                    }
                    else {
                        // A wrong pick marks the chosen option red with a cross and also
                        // highlights the right option in green, found from the question's first
                        // answer.
                        mIncorrectNum++;
                        if (wrongNumMenuItem != null) {
                            wrongNumMenuItem.setTitle(String.valueOf(mIncorrectNum));
                        }

                        rb.setButtonDrawable(R.drawable.multiply_circle);
                        rb.setTextColor(getResources().getColor(R.color.red));
                        yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);

                        // The letter of the first answer maps back to a group position, for
                        // example "b" to 1. Any letter outside a to d keeps position 0.
                        int cIndex = 0;
                        String answer = currentQ.mAnswers.get(0);

                        switch (answer) {
                            case "a":
                                cIndex = 0;
                                break;
                            case "b":
                                cIndex = 1;
                                break;
                            case "c":
                                cIndex = 2;
                                break;
                            case "d":
                                cIndex = 3;
                        }

                        RadioButton rbc = (RadioButton) optionGroup.getChildAt(cIndex);
                        rbc.setButtonDrawable(R.drawable.checkmark_circle);
                        rbc.setTextColor(getResources().getColor(R.color.green));

                        mTraceCtl.updateWrongAnswerTrace(mDbTable, currentQ.mId);
                    }

                    // Counted for right and wrong answers alike, so after grading mPracticePeg
                    // equals mCorrectNum plus mIncorrectNum.
                    mPracticePeg++;

                    // Locks the options so the answer cannot be changed until the next question
                    // re-enables them.
                    disableRadios();
                    if (mCleanMode == false) {
                        explanationLayout.setVisibility(View.VISIBLE);
                        explanationText.setVisibility(View.VISIBLE);

                        // The explanation image is shown only when the question names one;
                        // showCurrentQuestion has already loaded its drawable.
                        if ((currentQ.mImageInExplanation != null) && (currentQ.mImageInExplanation.length() > 0)) {
                            explanationImage.setVisibility(View.VISIBLE);
                        }

                        // The trace is read after this answer has been recorded, so its totals
                        // include this attempt.
                        Trace trace = mTraceCtl.find(mDbTable, currentQ.mId);
                        int totalTimes = trace.mWrongTimes + trace.mCorrectTimes;
                        // Correct rate in percent, rounded. For example 3 correct and 1 wrong
                        // gives 3 / 4 * 100 = 75, shown as "75%".
                        int rate = Math.round(trace.mCorrectTimes / (float)totalTimes * 100);
                        summaryTotalText.setText("Total practiced times : " + totalTimes);
                        summaryCorrectText.setText("Correct answered times : " + trace.mCorrectTimes);
                        summaryWrongText.setText("Wrong answered times : " + trace.mWrongTimes);
                        summaryRateText.setText("Correct Rate : " + rate + "%");
                        summaryLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    //-------------------------------------------------------------------------
    private void initAd()
    {
        // Container that hosts the banner; its width sets the adaptive banner size.
        adContainerView = findViewById(R.id.ad_view_container);

        if (mEnableAd) {
            adContainerView.setVisibility(View.VISIBLE);

            // Create a new ad view.
            adView = new AdView(this);
            adContainerView.addView(adView);

            // Since we're loading the banner based on the adContainerView size, we need to wait until this
            // view is laid out before we can get the width.
            adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Runs loadBanner only on the first layout pass, when the container has a
                    // measured width.
                    if (!initialLayoutComplete) {
                        initialLayoutComplete = true;
                        loadBanner();
                    }
                }
            });

            // Starts loading one interstitial as soon as the screen opens, so it may be ready by
            // the time the user leaves.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.admob_interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until an ad is loaded.
                    mInterstitialAd = interstitialAd;
                    Log.d("dmvcore", "Interstitial onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error
                    Log.d("dmvcore", loadAdError.getMessage());
                    // Clearing the field makes the exit dialogs take the path without an ad.
                    mInterstitialAd = null;
                }
            });
        }
        else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    //-------------------------------------------------------------------------
    /** Leaves the practice for its result: the correct and incorrect answers of this session. */
    private void showResultReview()
    {
        Intent intent = new Intent(mThisActivity, PracticeResultReviewActivity.class);
        intent.putExtra("correct", mCorrectNum);
        // Incorrect is derived from the total answered rather than read from mIncorrectNum. For
        // example 9 answered with 6 correct passes 3.
        intent.putExtra("incorrect", mPracticePeg - mCorrectNum);
        startActivity(intent);
        // Finishing here means returning from the review screen does not come back to this
        // practice.
        finish();
    }

    //-------------------------------------------------------------------------
    @Override
    public void onBackPressed()
    {
        // Same flow as the toolbar navigation listener: a result dialog after 7 or more answers,
        // with an optional delayed interstitial before finishing. Only the message wording
        // differs.
        if (mPracticePeg >= 7) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mThisActivity);
            builder.setMessage("You got " + mCorrectNum + " correct out of " + mPracticePeg).setTitle("Practice result:")
                    .setPositiveButton("Got it", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (mEnableAd && (mInterstitialAd != null)) {
                                Log.d("dmvcore", "AD interstitial loaded.");

                                mLoadingBar.setVisibility(View.VISIBLE);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //Do something after 1000ms
                                        mInterstitialAd.show(mThisActivity);
                                        mLoadingBar.setVisibility(View.GONE);
                                        finish();
                                    }
                                }, 1000);

                            } else {
                                Log.d("dmvcore", "Pro user or interstitial wasn't loaded yet.");
                                finish();
                            }
                        }
                    })
                    .setNeutralButton(R.string.review_result, (dialog, id) -> showResultReview());
            builder.create();
            builder.show();
        }
        else {
            // Below the threshold the default back handling runs.
            super.onBackPressed();
        }
    }

    //---[ Set up the bottom navigation and mode buttons ]---
    protected void initBottomControlButtons()
    {
        // Shuffle and sequential modes are offered only when no section or topic filter is set.
        if (mSection == 0 && mTopic == 0) {
            pickModeButton.setVisibility(View.VISIBLE);
        } else {
            pickModeButton.setVisibility(View.GONE);
        }

        // The icon shows the clean-mode state restored from preferences.
        if (mCleanMode) {
            cleanModeButton.setImageResource(R.drawable.ic_block_explain_24_black);
        } else {
            cleanModeButton.setImageResource(R.drawable.ic_blur_circular_24_black);
        }

        nextQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shuffle mode draws any random question and ignores the filters. Repeat mode
                // steps to the next id, within the section and topic for the knowledge table. For
                // any other table currentQ is left unchanged and just redrawn.
                switch (selectMode) {
                    case 0: // shuffle mode
                        currentQ = mQc.getRandomQuestion();
                        break;
                    case 1: // repeat mode
                        if (getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE).equals(mDbTable)) {
                            currentQ = mQc.getNextQuestion(currentQ.mId);
                        } else if (getResources().getString(R.string.KNOWLEDGE_TABLE).equals(mDbTable)) {
                            currentQ = mQc.getNextQuestion(currentQ.mId, mSection, mTopic);
                        }
                        break;
                    default:
                        break;
                }
                showCurrentQuestion();
            }
        });
        // Shades the button while it is pressed; returning false lets the click listener still
        // receive the tap.
        nextQuestionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });
        preQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In shuffle mode there is no previous question, so the same question is redrawn,
                // which clears its answer state. The button is also hidden in that mode.
                switch (selectMode) {
                    case 0: // shuffle mode
                        break;
                    case 1: // repeat mode
                        if (getResources().getString(R.string.TRAFFIC_SIGN_CHOICE_QUESTION_TABLE).equals(mDbTable)) {
                            currentQ = mQc.getPreviousQuestion(currentQ.mId);
                        } else if (getResources().getString(R.string.KNOWLEDGE_TABLE).equals(mDbTable)) {
                            currentQ = mQc.getPreviousQuestion(currentQ.mId, mSection, mTopic);
                        }
                        break;
                    default:
                        break;
                }
                showCurrentQuestion();
            }
        });
        preQuestionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });

        pickModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles between repeat (1) and shuffle (0), swapping the icon and showing the
                // previous button only in repeat mode.
                if (selectMode == 0) {
                    pickModeButton.setImageResource(R.drawable.ic_repeat_24dp_black);
                    selectMode = 1;
                    preQuestionButton.setVisibility(View.VISIBLE);
                    Snackbar.make(titleText.getRootView(), "switched to repeat mode", Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                } else if (selectMode == 1) {
                    pickModeButton.setImageResource(R.drawable.ic_shuffle_24dp_black);
                    selectMode = 0;
                    preQuestionButton.setVisibility(View.GONE);
                    Snackbar.make(titleText.getRootView(), "switched to shuffle mode", Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }
            }
        });
        pickModeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });

        // Shares the text of the current question and its options through a chooser.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShare();
            }
        });
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });

        cleanModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning clean mode off shows nothing at once; the explanation appears after the
                // next answer. Turning it on hides the explanation, comments and summary
                // immediately. The new state is saved to preferences either way.
                if (mCleanMode) {
                    cleanModeButton.setImageResource(R.drawable.ic_blur_circular_24_black);
                    mCleanMode = false;
                    pref.setCleanMode(mCleanMode);
                    Snackbar.make(titleText.getRootView(), "Show the explanation", Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                } else {
                    cleanModeButton.setImageResource(R.drawable.ic_block_explain_24_black);
                    mCleanMode = true;
                    pref.setCleanMode(mCleanMode);
                    explanationLayout.setVisibility(View.GONE);
                    commentsLayout.setVisibility(View.GONE);
                    summaryLayout.setVisibility(View.GONE);
                    Snackbar.make(titleText.getRootView(), "Hide the explanation", Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }
            }
        });
        cleanModeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });
    }

    //-------------------------------------------------------------------------
    public void disableRadios()
    {
        // Called after grading so a graded question cannot be answered again.
        optionaRadio.setEnabled(false);
        optionbRadio.setEnabled(false);
        optioncRadio.setEnabled(false);
        optiondRadio.setEnabled(false);
    }

    //-------------------------------------------------------------------------
    public void enableRadios()
    {
        // Called by showCurrentQuestion so a new question can be answered.
        optionaRadio.setEnabled(true);
        optionbRadio.setEnabled(true);
        optioncRadio.setEnabled(true);
        optiondRadio.setEnabled(true);
    }

    //-------------------------------------------------------------------------
    public void setRadiosDrawable()
    {
        // Restores the A-D letter icons that grading replaced with check or cross marks.
        optionaRadio.setButtonDrawable(R.drawable.a_circle);
        optionbRadio.setButtonDrawable(R.drawable.b_circle);
        optioncRadio.setButtonDrawable(R.drawable.c_circle);
        optiondRadio.setButtonDrawable(R.drawable.d_circle);
    }

    //-------------------------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.choice_question_toolbar_menu, menu);

        // Keeps these items so the answer listener can update the running correct and wrong counts
        // shown in the toolbar.
        correctNumMenuItem = menu.findItem(R.id.menu_correct_num);
        wrongNumMenuItem = menu.findItem(R.id.menu_wrong_num);

        return super.onCreateOptionsMenu(menu);
    }

    //-------------------------------------------------------------------------
    public void showCurrentQuestion()
    {
        // A null question, such as when onCreate finds no matching lookup, leaves the previous
        // view untouched.
        if (currentQ == null) {
            Log.d("dmvcore", "SingleChoiceQuestionPracticeActivity: current question is null");
            return;
        }

        Log.d("dmvcore", "question_id is " + currentQ.mId);

        // Raised around clearCheck, which fires the checked-change listener; the listener ignores
        // calls while this flag is true.
        mFromRadioClear = true;

        // Unchecks the group and resets text colours from the last grading to black.
        optionGroup.clearCheck();
        optionaRadio.setTextColor(Color.BLACK);
        optionbRadio.setTextColor(Color.BLACK);
        optioncRadio.setTextColor(Color.BLACK);
        optiondRadio.setTextColor(Color.BLACK);

        mFromRadioClear = false;

        // Stored text holds literal backslash-n sequences, which are turned into real line breaks.
        titleText.setText(currentQ.mTitle.replace("\\n", "\n"));

        if (currentQ.mImagesInTitle.size() == 0) {
            titleImage.setVisibility(View.GONE);
        } else {
            String imageName = currentQ.mImagesInTitle.get(0);
            if (imageName == null || imageName.length() <= 0) {
                titleImage.setVisibility(View.GONE);
            }
            else {
                // The drawable is looked up by the image file name without its extension, for
                // example "sign.png" becomes "sign".
                int id = getResources().getIdentifier(imageName.substring(0, imageName.indexOf(".")), "drawable", getPackageName());
                titleImage.setImageResource(id);
                titleImage.setVisibility(View.VISIBLE);
            }
        }

        // Options A and B are always visible and only rebound when present. C and D are hidden
        // when the question has fewer than three or four options.
        if (currentQ.mOptions.size() > 0) {
            bindOptionToRadio(optionaRadio, currentQ.mOptions.get(0));
        }
        if (currentQ.mOptions.size() > 1) {
            bindOptionToRadio(optionbRadio, currentQ.mOptions.get(1));
        }
        if (currentQ.mOptions.size() > 2) {
            bindOptionToRadio(optioncRadio, currentQ.mOptions.get(2));
            optioncRadio.setVisibility(View.VISIBLE);
        } else {
            optioncRadio.setVisibility(View.GONE);
        }
        if (currentQ.mOptions.size() > 3) {
            bindOptionToRadio(optiondRadio, currentQ.mOptions.get(3));
            optiondRadio.setVisibility(View.VISIBLE);
        } else {
            optiondRadio.setVisibility(View.GONE);
        }

        // Resets icons, re-enables input, and hides all answer feedback before the user picks.
        setRadiosDrawable();
        enableRadios();
        explanationText.setVisibility(View.GONE);
        explanationImage.setVisibility(View.GONE);
        explanationLayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.GONE);

        // Only the first entry of mAnswers is used, both for this label and for highlighting after
        // a wrong answer.
        theCorrectAnswerIsText.setText("The correct answer is " + currentQ.mAnswers.get(0).toUpperCase());

        explanationText.setText(currentQ.mExplanation.replace("\\n", "\n"));

        // The explanation image is loaded now but stays hidden until an answer is given with clean
        // mode off.
        String imageName = currentQ.mImageInExplanation;
        if ((imageName != null) && (imageName.length() > 0)) {
            int id = getResources().getIdentifier(imageName.substring(0, imageName.indexOf(".")), "drawable", getPackageName());
            explanationImage.setImageResource(id);
        }
    }


    //---[ Bind option object to a radio button ]---
    private void bindOptionToRadio(RadioButton radio, ChoiceOption option)
    {
        // An option with an image shows only the image, and its text is cleared. Otherwise it
        // shows the text and clears any image left from a previous question.
        String imageName = option.mImage;
        if (imageName != null && imageName.length() > 0) {
            imageName = option.mImage.substring(0, option.mImage.indexOf("."));
            Drawable image = getResources().getDrawable(getResources().getIdentifier(imageName,
                    "drawable", getPackageName()));
            // Scales the image to 300 px high, keeping its aspect ratio. For example 200x100 gives
            // 200 * 300 / 100 = 600 px wide.
            image.setBounds(0, 0, image.getIntrinsicWidth() *300 / image.getIntrinsicHeight(), 300);
            radio.setCompoundDrawables(image, null, null, null);
            radio.setText("");
        }
        else {
            radio.setCompoundDrawables(null, null, null, null);
            radio.setText(option.mBody);
        }
    }

    //---[ Share question via social activity ]---
    public void doShare()
    {
        // The body is the title, a blank line, then one numbered line per option. For example the
        // first option becomes "1). " followed by its text, with each line ending in "\n\r".
        String body = currentQ.mTitle + "\n\r" + "\n\r";
        for (int i = 0; i < currentQ.mOptions.size(); i++) {
            body +=  (i + 1) + "). " + currentQ.mOptions.get(i).mBody + "\n\r";
        }

        //---start email or message application to send questions
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share a question");
        sendIntent.putExtra(Intent.EXTRA_TEXT, body);

        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    //-------------------------------------------------------------------------
    private void loadBanner() {
        // Set the ad unit ID for the banner.
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
        // Calculate the size (or attempt to)
        AdSize adSize = getAdSize();

        // The banner size is set once, from the container width measured on the first layout pass.
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    //-------------------------------------------------------------------------
    // Determine the screen width and set the AD size
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        float adWidthPixels = adContainerView.getWidth();

        // Width 0 means the container has not been laid out. Then the window width is used
        // instead, read through WindowMetrics on API 30 and above, or through the display metrics
        // on older versions.
        if (adWidthPixels == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();
                adWidthPixels = bounds.width();
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                adWidthPixels = displayMetrics.widthPixels;
            }
        }


        // Converts pixels to dp, which the adaptive size call expects. For example 1080 px at
        // density 2.75 gives 392 dp after truncation.
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored adaptive banner size for the current orientation at that dp width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
