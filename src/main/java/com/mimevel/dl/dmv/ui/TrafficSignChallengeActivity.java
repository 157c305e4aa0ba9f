/*
 * Runs a traffic-sign quiz screen that shows one random question at a time from
 * TrafficSignChallengeController and scores the user's taps on up to four answer radios. onCreate
 * picks a layout with or without an ad container from a boolean resource, binds the views, asks
 * the controller for a question, renders it, and then wires the buttons and radios. Each rendered
 * question raises mPracticePeg, and each answer raises mCorrectNum or mIncorrectNum and locks the
 * radios. Unless clean mode is on, the explanation is then revealed. Leaving with a count of 7 or
 * more shows a result dialog, followed by an interstitial ad when one has loaded.
 */
package com.mimevel.dl.dmv.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TrafficSignChallengeController;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;
import com.mimevel.dl.dmv.util.PreferencesUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class TrafficSignChallengeActivity extends AppCompatActivity {

    /**
     * Holds this activity so anonymous listeners can hand it to the dialog builder and to the
     * interstitial's show call, where a bare "this" would name the listener.
     */
    public Activity mThisActivity;
    /**
     * 0 is shuffle and 1 is repeat, as toggled by the pick-mode listener; both values make the
     * next button draw a random question.
     */
    public int selectMode = 1;
    public SingleChoiceQuestion currentQ;
    /**
     * Created in onCreate and used for every question draw, so it must exist before the first
     * showCurrentQuestion call.
     */
    public TrafficSignChallengeController mQc;
    public PreferencesUtil pref;
    /**
     * Read from R.bool.ENABLE_AD in onCreate; it chooses the layout and whether ads load, and the
     * explanation image is only revealed when it is false.
     */
    public boolean mEnableAd = false;
    private ProgressBar mLoadingBar;
    /**
     * Stays null until the load callback succeeds, and is set back to null on failure; both exit
     * paths check it before showing an ad.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Guards loadBanner so it runs on the first global layout only, because the listener stays
     * registered and fires on every later layout pass.
     */
    private boolean initialLayoutComplete = false;
    /**
     * mPracticePeg counts rendered questions, including the first one shown from onCreate, while
     * the other two count answers; the exit dialog reports mCorrectNum against mPracticePeg.
     */
    public int mDbVersion, mPracticePeg =0, mCorrectNum =0,mIncorrectNum = 0;
    public String mDbName= "", mDbTable="";
    /**
     * mCleanMode comes from preferences in initControlButtons; while it is true, answering does
     * not reveal the explanation.
     */
    public boolean mCleanMode, mFromRadioClear =false;
    public int mIncomingId =0, mTotalNum =0;

    public TextView titleText;
    public ImageView titleImage;
    /**
     * theCorrectAnswerIsText and yourAnswerText are RadioButtons used as labels, so their button
     * drawable serves as a check or cross icon beside the text.
     */
    public RadioButton optionaRadio,optionbRadio,optioncRadio,optiondRadio,theCorrectAnswerIsText,yourAnswerText;
    public LinearLayout explanationLayout;
    public TextView explanationText;
    public ImageView explanationImage;
    public LinearLayout commentsLayout,bottomInfoLayout,summaryLayout;
    public ImageView correctImage,incorrectImage;
    public TextView correctText,incorrectText;
    public ImageButton cleanModeButton,preQuestionButton,nextQuestionButton,shareButton,pickModeButton;
    public Toolbar toolbar;
    public TextView summaryTotalText,summaryCorrectText,summaryWrongText,summaryRateText;

    /**
     * The call order matters: a layout must be set before findViews, the toolbar field must be
     * bound before initToolbar, and the controller must exist before the first question is drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThisActivity=this;
        pref = new PreferencesUtil(this);
        // This flag must be read before setContentView, because the choice of layout depends on
        // it.
        mEnableAd=getResources().getBoolean(R.bool.ENABLE_AD);
        if (mEnableAd) {
            setContentView(R.layout.activity_sign_challenge_practice); // include ads view
            // Called right after the ad layout is set, because it looks up ad_view_container,
            // which this branch's layout is expected to provide.
            initAds();
        } else {
            setContentView(R.layout.activity_sign_challenge_practice_pro);
        }
        findViews();
        initToolbar();
        mQc =new TrafficSignChallengeController(this);
        // May yield null; showCurrentQuestion then only logs, and the radios keep their layout
        // contents.
        currentQ= mQc.getRandomQuestion();
        // Renders before the listeners are attached, which also raises mPracticePeg to 1 for this
        // first question.
        showCurrentQuestion();
        initControlButtons();
        initChoiceOptions();
    }

    /**
     * Binds every view from the current layout, so it must run after setContentView, and sets the
     * starting visibility of each part of the screen.
     */
    private void findViews(){
        titleText=findViewById(R.id.titleText);
        titleImage=findViewById(R.id.imgInTitle);
        optionaRadio = findViewById(R.id.optionaRadioButton);
        optionbRadio=findViewById(R.id.optionbRadioButton);
        optioncRadio=findViewById(R.id.optioncRadioButton);
        optiondRadio=findViewById(R.id.optiondRadioButton);
        theCorrectAnswerIsText=findViewById(R.id.theCorrectAnswerIsText);
        // The correct-answer label always carries the checkmark icon; it is set once here because
        // showCurrentQuestion only changes the label's text.
        theCorrectAnswerIsText.setButtonDrawable(R.drawable.checkmark_circle);
        yourAnswerText=findViewById(R.id.yourAnswerText);
        explanationLayout=findViewById(R.id.explanationLayout);
        explanationText=findViewById(R.id.explanationText);
        explanationImage=findViewById(R.id.imgInExplanation);
        bottomInfoLayout=findViewById(R.id.bottomInfoLayout);
        correctImage=findViewById(R.id.correctImageView);
        incorrectImage=findViewById(R.id.incorrectImageView);
        correctText=findViewById(R.id.correctAnsweredTextView);
        incorrectText=findViewById(R.id.incorrectAnsweredTextView);
        nextQuestionButton=findViewById(R.id.button_next);
        preQuestionButton=findViewById(R.id.button_pre);
        cleanModeButton=findViewById(R.id.button_clean_mode);
        shareButton=findViewById(R.id.button_share);
        // The share and pick-mode buttons start hidden, so their listeners only run if something
        // makes them visible again.
        shareButton.setVisibility(View.GONE);
        pickModeButton=findViewById(R.id.button_pick_mode);
        pickModeButton.setVisibility(View.GONE);
        commentsLayout=findViewById(R.id.commentsLayout);
        summaryLayout=findViewById(R.id.summaryLayout);
        summaryTotalText=findViewById(R.id.summaryTotalText);
        summaryCorrectText=findViewById(R.id.summaryCorrectText);
        summaryWrongText=findViewById(R.id.summaryWrongText);
        summaryRateText=findViewById(R.id.summaryRateText);
        mLoadingBar = findViewById(R.id.loading_bar);
        mLoadingBar.setVisibility(View.GONE);
        explanationLayout.setVisibility(View.GONE);
        explanationText.setVisibility(View.GONE);
        explanationImage.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        // The explanation, comments and summary start hidden and are revealed only after an
        // answer, outside clean mode.
        summaryLayout.setVisibility(View.GONE);

        toolbar=findViewById(R.id.toolbar);
    }

    /**
     * Starts the ad work when ads are enabled: the banner view is created now but loaded after
     * layout, and an interstitial is requested in the background for later use at exit.
     */
    private void initAds(){
        adContainerView = findViewById(R.id.ad_view_container);
        if(mEnableAd) {
            adContainerView.setVisibility(View.VISIBLE);
            // The AdView is built in code, and its unit id and size are set later in loadBanner,
            // because the adaptive size needs the container's measured width.
            adView = new AdView(this);
            adContainerView.addView(adView);
            // A global layout callback runs once the container has real dimensions, so getAdSize
            // can read a non-zero width on that first pass.
            adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (!initialLayoutComplete) {
                                initialLayoutComplete = true;
                                loadBanner();
                            }
                        }
                    });
            // This load is asynchronous; until onAdLoaded runs, mInterstitialAd is null and the
            // exit paths simply finish.
            InterstitialAd.load(this, getString(R.string.admob_interstitial_ad_unit_id),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            mInterstitialAd = ad;
                            Log.d("dmvcore", "Interstitial onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadError) {
                            Log.d("dmvcore", loadError.getMessage());
                            mInterstitialAd = null;
                        }
                    });
        }else{
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Installs the toolbar as the action bar and makes its navigation arrow follow the same exit
     * rule as onBackPressed.
     */
    private void initToolbar(){
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result dialog appears only after at least 7 rendered questions. For example,
                // the first question plus six taps on next gives a peg of 7, so the dialog shows;
                // with a peg of 6 the screen just finishes.
                if (mPracticePeg >=7) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mThisActivity);
                    builder.setMessage("You got " + mCorrectNum + " correct out of " + mPracticePeg)
                            .setTitle("Practice result:");
                    builder.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User clicked OK button
                            if (mEnableAd && mInterstitialAd != null) {
                                Log.d("dmvcore", "AD interstitial loaded.");
                                // The loading bar stays visible during the one-second delay before
                                // the interstitial is shown; finish is called right after show in
                                // the same runnable.
                                mLoadingBar.setVisibility(View.VISIBLE);
                                // The no-argument Handler posts to the looper of the current
                                // thread, which here is the main thread running this click
                                // callback.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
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
                    });
                    // Create the AlertDialog
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }else{
                    finish();
                }
            }
        });
        toolbar.setTitle("Practice");
    }

    /**
     * Mirrors the toolbar navigation logic, so a change to the threshold or the ad flow must be
     * made in both places. Below 7 questions, the default back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if (mPracticePeg>=7){
            AlertDialog.Builder builder = new AlertDialog.Builder(mThisActivity );
            builder.setMessage("You got "+ mCorrectNum +" correct out of "+ mPracticePeg).setTitle("Practice result:");
            builder.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    if(mEnableAd && mInterstitialAd != null) {
                        Log.d("dmvcore", "AD interstitial loaded.");
                        mLoadingBar.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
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
            });
            // Create the AlertDialog
            AlertDialog dialog = builder.create();
            dialog.show();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Restores the saved clean-mode flag and its icon, then attaches the click and touch handlers
     * for the navigation, mode, share and clean-mode buttons.
     */
    private void initControlButtons(){
        mCleanMode=pref.getCleanMode();
        if (mCleanMode)
            cleanModeButton.setImageResource(R.drawable.ic_block_explain_24_black);
        else
            cleanModeButton.setImageResource(R.drawable.ic_blur_circular_24_black);

        // Cases 0 and 1 fall through to the same random draw. Any other selectMode value would
        // leave currentQ unchanged and re-render it, which still raises mPracticePeg.
        nextQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (selectMode) {
                    case 0: // shuffle mode
                    case 1: // repeat mode
                        currentQ=mQc.getRandomQuestion();
                        break;
                }
                showCurrentQuestion();
            }
        });
        // Each touch listener tints the button grey on press and clears the tint on release; it
        // returns false so the event still reaches the click listener.
        nextQuestionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });
        // This button also draws a random question instead of stepping back through earlier ones,
        // so it behaves like next.
        preQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentQ=mQc.getRandomQuestion();
                showCurrentQuestion();
            }
        });
        preQuestionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });

        // Flips between the two modes, updates the icon and shows a Snackbar. Shuffle mode also
        // hides the previous button, and repeat mode shows it again.
        pickModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectMode == 0) { // previous is shuffle now change to repeat
                    pickModeButton.setImageResource(R.drawable.ic_repeat_24dp_black);
                    selectMode = 1;
                    preQuestionButton.setVisibility(View.VISIBLE);
                    Snackbar.make(titleText.getRootView(), "switched to repeat mode", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                } else if (selectMode == 1) { // previous is repeat now change to shuffle
                    pickModeButton.setImageResource(R.drawable.ic_shuffle_24dp_black);
                    selectMode = 0;
                    preQuestionButton.setVisibility(View.GONE);
                    Snackbar.make(titleText.getRootView(), "switched to shuffle mode", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                }
            }
        });
        pickModeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });

        // invisible
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doShare();
            }
        });
        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setBackgroundColor(getResources().getColor(R.color.light_grey));
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }
        });
        // Toggles clean mode and saves it through PreferencesUtil so the choice survives restarts.
        // Turning it on hides an already revealed explanation at once; turning it off does not
        // reveal the current explanation, which appears only after the next answer.
        cleanModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCleanMode){
                    cleanModeButton.setImageResource(R.drawable.ic_blur_circular_24_black);
                    mCleanMode=false;
                    pref.setCleanMode(false);
                    Snackbar.make(titleText.getRootView(), "Show the explanation", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                }else{
                    cleanModeButton.setImageResource(R.drawable.ic_block_explain_24_black);
                    mCleanMode=true;
                    pref.setCleanMode(true);
                    explanationLayout.setVisibility(View.GONE);
                    commentsLayout.setVisibility(View.GONE);
                    summaryLayout.setVisibility(View.GONE);
                    Snackbar.make(titleText.getRootView(), "Hide the explanation", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
                }
            }
        });

        cleanModeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    view.setBackgroundColor(getResources().getColor(R.color.light_grey));
                }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                    view.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                return false;
            }

        });
    }

    /**
     * Attaches one listener per radio. The four listeners differ only in the letter they pass to
     * verifyAnswer and in the label text.
     */
    private void initChoiceOptions(){
        optionaRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A right answer turns the tapped radio green with a check. A wrong answer marks
                // it red with a cross, and markCorrectAnswer then highlights the right option.
                if (currentQ.verifyAnswer("a")) {
                    optionaRadio.setButtonDrawable(R.drawable.checkmark_circle);
                    optionaRadio.setTextColor(getResources().getColor(R.color.green));
                    mCorrectNum++;
                    correctText.setText(String.valueOf(mCorrectNum));
                    yourAnswerText.setButtonDrawable(R.drawable.checkmark_circle);
                }else {
                    mIncorrectNum++;
                    incorrectText.setText(String.valueOf(mIncorrectNum));
                    optionaRadio.setButtonDrawable(R.drawable.multiply_circle);
                    optionaRadio.setTextColor(getResources().getColor(R.color.red));
                    yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);
                    markCorrectAnswer();
                }
                yourAnswerText.setText("Your answer is A");
                // Locking the radios after the first tap keeps one question from being scored
                // twice; showCurrentQuestion unlocks them for the next question.
                disableRadios();
                if (!mCleanMode){
                    explanationText.setVisibility(View.VISIBLE);
                    explanationLayout.setVisibility(View.VISIBLE);
                    // The explanation image is revealed only without ads, and only when the
                    // question names one; its resource was already set in showCurrentQuestion.
                    if(!mEnableAd)
                        if (currentQ.mImageInExplanation!=null && currentQ.mImageInExplanation.length()>0)
                            explanationImage.setVisibility(View.VISIBLE);
                }
            }
        });
        optionbRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flow as option A, with the letter "b".
                if (currentQ.verifyAnswer("b")) {
                    optionbRadio.setButtonDrawable(R.drawable.checkmark_circle);
                    optionbRadio.setTextColor(getResources().getColor(R.color.green));
                    mCorrectNum++;
                    correctText.setText(String.valueOf(mCorrectNum));
                    yourAnswerText.setButtonDrawable(R.drawable.checkmark_circle);
                }else {
                    mIncorrectNum++;
                    incorrectText.setText(String.valueOf(mIncorrectNum));
                    optionbRadio.setButtonDrawable(R.drawable.multiply_circle);
                    optionbRadio.setTextColor(getResources().getColor(R.color.red));
                    yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);
                    markCorrectAnswer();
                }
                yourAnswerText.setText("Your answer is B");
                disableRadios();
                if (!mCleanMode){
                    explanationText.setVisibility(View.VISIBLE);
                    explanationLayout.setVisibility(View.VISIBLE);
                    if(!mEnableAd)
                        if (currentQ.mImageInExplanation!=null && currentQ.mImageInExplanation.length()>0)
                            explanationImage.setVisibility(View.VISIBLE);
                }
            }
        });

        optioncRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flow as option A, with the letter "c".
                if (currentQ.verifyAnswer("c")) {
                    optioncRadio.setButtonDrawable(R.drawable.checkmark_circle);
                    optioncRadio.setTextColor(getResources().getColor(R.color.green));
                    mCorrectNum++;
                    correctText.setText(String.valueOf(mCorrectNum));
                    yourAnswerText.setButtonDrawable(R.drawable.checkmark_circle);
                }else {
                    mIncorrectNum++;
                    incorrectText.setText(String.valueOf(mIncorrectNum));
                    optioncRadio.setButtonDrawable(R.drawable.multiply_circle);
                    optioncRadio.setTextColor(getResources().getColor(R.color.red));
                    yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);
                    markCorrectAnswer();
                }
                yourAnswerText.setText("Your answer is C");
                disableRadios();
                if (!mCleanMode){
                    explanationText.setVisibility(View.VISIBLE);
                    explanationLayout.setVisibility(View.VISIBLE);
                    if(!mEnableAd)
                        if (currentQ.mImageInExplanation!=null && currentQ.mImageInExplanation.length()>0)
                            explanationImage.setVisibility(View.VISIBLE);
                }
            }
        });
        optiondRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flow as option A, with the letter "d".
                if (currentQ.verifyAnswer("d")) {
                    optiondRadio.setButtonDrawable(R.drawable.checkmark_circle);
                    optiondRadio.setTextColor(getResources().getColor(R.color.green));
                    mCorrectNum++;
                    correctText.setText(String.valueOf(mCorrectNum));
                    yourAnswerText.setButtonDrawable(R.drawable.checkmark_circle);
                }else {
                    mIncorrectNum++;
                    incorrectText.setText(String.valueOf(mIncorrectNum));
                    optiondRadio.setButtonDrawable(R.drawable.multiply_circle);
                    optiondRadio.setTextColor(getResources().getColor(R.color.red));
                    yourAnswerText.setButtonDrawable(R.drawable.multiply_circle);
                    markCorrectAnswer();
                }
                yourAnswerText.setText("Your answer is D");
                disableRadios();
                if (!mCleanMode){
                    explanationText.setVisibility(View.VISIBLE);
                    explanationLayout.setVisibility(View.VISIBLE);
                    if(!mEnableAd)
                        if (currentQ.mImageInExplanation!=null && currentQ.mImageInExplanation.length()>0)
                            explanationImage.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Highlights the option named by the first entry of mAnswers only, so extra entries are
     * ignored. It expects the lowercase letters "a" to "d"; any other value leaves every option
     * unmarked.
     */
    private void markCorrectAnswer(){
        switch (currentQ.mAnswers.get(0)) {
            case "a":
                optionaRadio.setButtonDrawable(R.drawable.checkmark_circle);
                optionaRadio.setTextColor(getResources().getColor(R.color.green));
                break;
            case "b":
                optionbRadio.setButtonDrawable(R.drawable.checkmark_circle);
                optionbRadio.setTextColor(getResources().getColor(R.color.green));
                break;
            case "c":
                optioncRadio.setButtonDrawable(R.drawable.checkmark_circle);
                optioncRadio.setTextColor(getResources().getColor(R.color.green));
                break;
            case "d":
                optiondRadio.setButtonDrawable(R.drawable.checkmark_circle);
                optiondRadio.setTextColor(getResources().getColor(R.color.green));
                break;
            default:
                break;
        }
    }

    /**
     * Called after an answer, so no further tap can change the score for this question.
     */
    public void disableRadios(){
        optionaRadio.setEnabled(false);
        optionbRadio.setEnabled(false);
        optioncRadio.setEnabled(false);
        optiondRadio.setEnabled(false);
    }

    public void enableRadios(){
        optionaRadio.setEnabled(true);
        optionbRadio.setEnabled(true);
        optioncRadio.setEnabled(true);
        optiondRadio.setEnabled(true);
    }

    /**
     * Puts back the letter icons that answering replaced with a check or a cross;
     * showCurrentQuestion calls it for each new question.
     */
    public void setRadiosDrawable(){
        optionaRadio.setButtonDrawable(R.drawable.a_circle);
        optionbRadio.setButtonDrawable(R.drawable.b_circle);
        optioncRadio.setButtonDrawable(R.drawable.c_circle);
        optiondRadio.setButtonDrawable(R.drawable.d_circle);
    }

    /**
     * Returns the superclass's onCreateOptionsMenu result and inflates no items of its own.
     */
    @Override
    public boolean onPrepareOptionsMenu (Menu menu){
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Resets the whole question area for currentQ: the title and its image, up to four options as
     * text or images, the letter icons, the enabled state, the hidden explanation, and the answer
     * texts that are revealed later.
     */
    public void showCurrentQuestion(){
        if (currentQ==null){
            Log.d("dmvcore","current question is null");
        }else{
            Log.d("dmvcore","question_id is "+ currentQ.mId);
            // Incremented on every render, whether it comes from onCreate, next or previous; this
            // count is the denominator in the exit dialog.
            mPracticePeg++;
            mFromRadioClear=true;
            // Clears the green or red set by the previous answer before the new options are filled
            // in.
            optionaRadio.setTextColor(Color.BLACK);optionbRadio.setTextColor(Color.BLACK);optioncRadio.setTextColor(Color.BLACK);optiondRadio.setTextColor(Color.BLACK);
            mFromRadioClear=false;
            // update title with image
            titleText.setText(currentQ.mTitle.replace("\\n", "\n"));
            // Only the first title image is used; an empty list or an empty name hides the image
            // view.
            if(currentQ.mImagesInTitle.size() == 0){
                titleImage.setVisibility(View.GONE);
            }else{
                String imageName = currentQ.mImagesInTitle.get(0);
                if (imageName!=null && imageName.length()>0){
                    // The drawable is looked up by the name before its first dot, so "stop.png"
                    // becomes "stop". The name must contain a dot, since substring(0, -1) throws.
                    // getIdentifier returns 0 when no drawable has that name.
                    int resID = getResources().getIdentifier(imageName.substring(0,imageName.indexOf(".")), "drawable", getPackageName());
                    titleImage.setImageResource(resID);
                    titleImage.setVisibility(View.VISIBLE);
                }else {
                    titleImage.setVisibility(View.GONE);
                }
            }

            // update options
            String body = currentQ.mOptions.get(0).mBody;
            // Options A and B are read without a size check, so every question needs at least two
            // options.
            if (body.startsWith("<img src=")){
                // The name is taken from between the first and last double quote in the body. Only
                // the part before the first dot is used as the drawable name, so the extension and
                // any trailing characters after it have no effect on the lookup.
                String imageName = body.substring(body.indexOf('"') + 1, body.lastIndexOf('"') - 1);
                if (imageName!=null && imageName.length()>0){
                    int pictureId = getResources().getIdentifier(imageName.substring(0,imageName.indexOf(".")), "drawable", getPackageName());
                    Drawable img = getResources().getDrawable(pictureId);
                    int imgWidth = img.getIntrinsicWidth();
                    // The image is drawn 300 px wide with its height scaled by the same ratio
                    // using integer math. An image of 200x100 gives 300*100/200 = 150, so the
                    // bounds are 300x150.
                    img.setBounds(0,0,300,300*img.getIntrinsicHeight()/imgWidth);
                    optionaRadio.setCompoundDrawables(img,null,null,null);
                    // An image option shows no text, so the drawable alone identifies the choice.
                    optionaRadio.setText("");
                }
            }else{
                // Clears any drawable left by a previous image option before the text is set.
                optionaRadio.setCompoundDrawables(null,null,null,null);
                optionaRadio.setText(currentQ.mOptions.get(0).mBody);
            }
            body = currentQ.mOptions.get(1).mBody;
            if (body.startsWith("<img src=")){
                String imageName = body.substring(body.indexOf('"') + 1, body.lastIndexOf('"') - 1);
                if (imageName!=null && imageName.length()>0){
                    int pictureId = getResources().getIdentifier(imageName.substring(0,imageName.indexOf(".")), "drawable", getPackageName());
                    Drawable img = getResources().getDrawable(pictureId);
                    int imgWidth = img.getIntrinsicWidth();
                    img.setBounds(0,0,300,300*img.getIntrinsicHeight()/imgWidth);
                    optionbRadio.setCompoundDrawables(img,null,null,null);
                    optionbRadio.setText("");
                }
            }else{
                optionbRadio.setCompoundDrawables(null,null,null,null);
                optionbRadio.setText(currentQ.mOptions.get(1).mBody);
            }

            // Option C is shown only when there are at least three options and its body is
            // non-empty; otherwise the radio is hidden.
            if (currentQ.mOptions.size()>2){
                if(currentQ.mOptions.get(2).mBody!=null && currentQ.mOptions.get(2).mBody.length()>0) {
                    body = currentQ.mOptions.get(2).mBody;
                    if (body.startsWith("<img src=")) {
                        String imageName = body.substring(body.indexOf('"') + 1, body.lastIndexOf('"') - 1);
                        if (imageName!=null && imageName.length()>0){
                            int pictureId = getResources().getIdentifier(imageName.substring(0,imageName.indexOf(".")), "drawable", getPackageName());
                            Drawable img = getResources().getDrawable(pictureId);
                            int imgWidth = img.getIntrinsicWidth();
                            img.setBounds(0, 0, 300, 300 * img.getIntrinsicHeight() / imgWidth);
                            optioncRadio.setCompoundDrawables(img, null, null, null);
                            optioncRadio.setText("");
                        }
                    }else {
                        optioncRadio.setCompoundDrawables(null, null, null, null);
                        optioncRadio.setText(currentQ.mOptions.get(2).mBody);
                    }
                    optioncRadio.setVisibility(View.VISIBLE);
                }else{
                    optioncRadio.setVisibility(View.GONE);
                }
            }else{
                optioncRadio.setVisibility(View.GONE);
            }
            // Option D follows the same rule as C, needing at least four options and a non-empty
            // body.
            if (currentQ.mOptions.size()>3){
                if(currentQ.mOptions.get(3).mBody!=null && currentQ.mOptions.get(3).mBody.length()>0) {
                    body = currentQ.mOptions.get(3).mBody;
                    if (body.startsWith("<img src=")) {
                        String imageName = body.substring(body.indexOf('"') + 1, body.lastIndexOf('"') - 1);
                        if (imageName!=null && imageName.length()>0){
                            int pictureId = getResources().getIdentifier(imageName.substring(0,imageName.indexOf(".")), "drawable", getPackageName());
                            Drawable img = getResources().getDrawable(pictureId);
                            int imgWidth = img.getIntrinsicWidth();
                            img.setBounds(0, 0, 300, 300 * img.getIntrinsicHeight() / imgWidth);
                            optiondRadio.setCompoundDrawables(img, null, null, null);
                            optiondRadio.setText("");
                        }
                    }else {
                        optiondRadio.setCompoundDrawables(null, null, null, null);
                        optiondRadio.setText(currentQ.mOptions.get(3).mBody);
                    }
                    optiondRadio.setVisibility(View.VISIBLE);
                }else{
                    optiondRadio.setVisibility(View.GONE);
                }
            }else{
                optiondRadio.setVisibility(View.GONE);
            }

            // This reset must follow option filling and precede answering: it restores the letter
            // icons, unlocks the radios and hides every explanation part left open by the last
            // answer.
            setRadiosDrawable();
            enableRadios();
            explanationText.setVisibility(View.GONE);
            explanationImage.setVisibility(View.GONE);
            explanationLayout.setVisibility(View.GONE);
            commentsLayout.setVisibility(View.GONE);
            summaryLayout.setVisibility(View.GONE);

            // update explanation with image
            theCorrectAnswerIsText.setText("The correct answer is "+ currentQ.mAnswers.get(0).toUpperCase());
            // The same backslash-n to line break conversion as the title.
            explanationText.setText(currentQ.mExplanation.replace("\\n", "\n"));
            String imageInExpl=currentQ.mImageInExplanation;
            // The image is loaded now but stays hidden until an answer reveals it. If the name is
            // empty, explanationImage keeps the image from an earlier question.
            if(imageInExpl!=null && imageInExpl.length()>0){
                int pictureId = getResources().getIdentifier(imageInExpl.substring(0,imageInExpl.indexOf(".")), "drawable", getPackageName());
                explanationImage.setImageResource(pictureId);
            }
        }
    }

    /**
     * Shares a PNG screenshot of the screen via a chooser. If writing the file or building the
     * content URI throws, the stack trace is printed and the chooser still opens, but without the
     * stream extra.
     */
    public void doShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        Bitmap b = takeScreenshot();
        try {
            // The file is written to the external cache under a fixed name, so each share
            // overwrites the previous image.
            File file = new File(getExternalCacheDir(), "logicchip.png");
            FileOutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG,100,fOut);
            fOut.flush();
            fOut.close();
            file.setReadable(true, false);
            // FileProvider.getUriForFile needs an authority declared for a provider in the
            // manifest whose paths cover the external cache directory; otherwise it throws and the
            // share goes out without an image.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    this, "com.github.mikephil.charting.provider", file));
        } catch (Exception e) {
            e.printStackTrace();
        }

        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Returns the drawing cache of the window's root view. Caching is left enabled, so the bitmap
     * reflects the view as last cached.
     */
    private Bitmap takeScreenshot() {
        View rootView = findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * The unit id and size are set before loadAd, because the request uses both; the
     * initialLayoutComplete guard keeps this to a single call.
     */
    private void loadBanner(){
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Builds an anchored adaptive banner size in dp from the container's width in pixels. When the
     * container has not been measured yet (width 0), it falls back to the window bounds on API 30
     * and later, or to the default display metrics on older versions.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        float widthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (widthPixels == 0) {
                widthPixels = displayMetrics.widthPixels;
            }
        }

        // Dividing by density converts pixels to dp, with the cast truncating. For example, 1080
        // px at density 2.75 gives 392.7, so the width is 392 dp.
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
