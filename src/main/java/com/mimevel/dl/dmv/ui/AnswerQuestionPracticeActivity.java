/*
 * Shows one practice question at a time from a question table and keeps its answer hidden until
 * the user unlocks it or speech reaches it; questions can be stepped through in shuffle or repeat
 * order, shared, or read aloud. onCreate reads resource flags to pick the ad or ad-free layout,
 * finds the views, starts the speech engine and builds the two controllers. It then loads either a
 * random question or the one whose id came in the intent. Every navigation path sets currentQ and
 * calls showCurrentQuestion, which hides the answer again. readCurrentQuestion queues three
 * utterances, and the utterance listener counts mTtsQueue down to reveal the answer and, during
 * auto-play, to advance. mPracticePeg counts answer reveals; once it reaches 7 and an interstitial
 * has loaded, leaving the screen shows that ad after a one-second delay.
 */
package com.mimevel.dl.dmv.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.mimevel.dl.dmv.controller.AnswerQuestionController;
import com.mimevel.dl.dmv.controller.ManualSectionController;
import com.mimevel.dl.dmv.model.AnswerQuestion;

import java.util.Locale;

/**
 * The speech listener's callbacks can arrive off the UI thread, so every view change they make is
 * posted with runOnUiThread; all other handlers here already run on the UI thread.
 */
public class AnswerQuestionPracticeActivity extends AppCompatActivity {

    /**
     * Used only to turn a question's section number into the chapter label text in
     * showCurrentQuestion.
     */
    private ManualSectionController mMc;
    public Activity mThisActivity;
    /**
     * Supplies every question shown: a random one, one by id, and the next or previous one
     * relative to an id.
     */
    private AnswerQuestionController mQc;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Stays null until the load callback succeeds and is set back to null on failure; both exit
     * paths check it before showing.
     */
    private InterstitialAd mInterstitialAd;
    public TextView titleText;
    public ImageView imageInTitle;
    public ImageView imageInAnswer;
    public TextView answerText;
    public TextView chapterText;
    public ImageButton voiceButton;
    public ImageButton showAnswerButton;
    public ImageButton nextQuestionButton;
    public ImageButton preQuestionButton;
    public ImageButton shareButton;
    public ImageButton pickModeButton;
    /**
     * The question on screen. readCurrentQuestion, showAnswerLayout, showCurrentQuestion and
     * doShare all dereference it, so onCreate assigns it before any button handler is wired.
     */
    public AnswerQuestion currentQ;

    /**
     * Starts in repeat mode, so the previous button works from the first screen; the pick mode
     * button flips between exactly these two values.
     */
    public int selectMode = 1;  // 0: shuffle, 1: repeat
    public boolean mEnableAd = false;
    /**
     * Incremented on every showAnswerLayout call, including reveals triggered by speech, and never
     * reset, so revealing the same answer twice counts twice.
     */
    public int mPracticePeg = 0; // number of answers shown, used to decide whether to show an interstitial on leaving

    public Toolbar toolbar;
    /**
     * Zero means no question was requested, which sends onCreate to a random question.
     */
    public int incomingId = 0;
    /**
     * Keeps the global layout listener from loading the banner on every later layout pass.
     */
    private boolean initialLayoutComplete = false;
    private ProgressBar loadingBar;
    /**
     * Set only when the ad-free build inflates the menu; in the ad build it stays null, which is
     * why onPause checks it.
     */
    private MenuItem autoplayButton;

    public String mDbName;
    public String mDbTable;
    public int mDbVersion;
    private TextToSpeech tts;
    /**
     * Utterances still queued for the current read. readCurrentQuestion sets it to 3 and each
     * onDone subtracts one: after the title it is 2, after the silence it is 1 (answer revealed),
     * and after the answer it is 0 (auto-play advances).
     */
    private int mTtsQueue = 0;
    /**
     * Turned on and off only from the auto-play menu item; onPause leaves it as it is.
     */
    private boolean mAutoPlayIsOn = false;
    private boolean mTtsReady = false; // English voice data found by onInit

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag chooses the layout and whether ads start. It also decides whether
        // onCreateOptionsMenu inflates the menu, so auto-play exists only in the ad-free build.
        mEnableAd = getResources().getBoolean(R.bool.ENABLE_AD);
        mThisActivity = this;

        if(mEnableAd) {
            setContentView(R.layout.activity_answer_question_practice);
            initAd(); //init AD - banner and interstitial
        } else {
            setContentView(R.layout.activity_answer_question_practice_pro);
        }

        // Database name, version and table are read before either controller is built, because
        // both constructors take them.
        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        mDbTable = getResources().getString(R.string.ANSWER_QUESTION_TABLE);

        // init views etc...
        findViews();//init interface views and buttons
        // Must run before the options menu is created, since onCreateOptionsMenu attaches its
        // click listener to this toolbar.
        setToolbar();

        // Runs after findViews because the onInit callback changes voiceButton.
        initTts();//init text to speech engine

        //get the intent and read in the incoming id value
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // getInt returns 0 when the key is missing, which lands in the random-question branch
            // below.
            incomingId = extras.getInt("incoming_id");
        }

        //controller, will be using it a lot to pick out the question
        mQc = new AnswerQuestionController(this, mDbName, mDbTable, mDbVersion);
        //controller
        mMc = new ManualSectionController(this, mDbName, mDbVersion);

        if (incomingId == 0) {
            //by default the first question will be picked randomly
            currentQ = mQc.getRandomQuestion();
        } else {
            // an incoming id was passed in, show that question
            currentQ = mQc.getQuestionById(incomingId);
        }

        // The question is shown before the buttons are wired, so no handler can run while currentQ
        // is still unset.
        showCurrentQuestion(); //show the question after it is got from database
        initControlButtons();//init control button list
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping speech on pause also clears the queue; the icons are reset so nothing appears
        // to be playing on return, and a voice button that onInit disabled stays so. The
        // mAutoPlayIsOn flag is left unchanged.
        if(null != tts) {
            // stop any ongoing speech
            tts.stop();
            if (mTtsReady) {
                voiceButton.setImageResource(R.drawable.ic_voice);
                voiceButton.setEnabled(true);
            }

            if(autoplayButton != null) {
                autoplayButton.setIcon(R.drawable.ic_play_white);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // release the speech engine's connection
        tts.shutdown();
        super.onDestroy();
    }

    /**
     * The engine connects asynchronously, so onInit arrives some time after this returns. Until it
     * succeeds, mTtsReady stays false and no progress listener is attached, which means no speech
     * callback can change the screen.
     */
    private void initTts(){
        tts = new TextToSpeech(mThisActivity, new TextToSpeech.OnInitListener() {
            @Override public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Missing or unsupported language data greys out and disables the voice
                    // button. Any other result, including a supported variant, marks speech as
                    // ready.
                    int result = tts.setLanguage(Locale.ENGLISH);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.d("dmvcore", "tts language is NOT available!");
                        voiceButton.setEnabled(false);
                        voiceButton.setImageResource(R.drawable.ic_voice_grey);
                    } else {
                        // language is supported
                        mTtsReady = true;
                        voiceButton.setEnabled(true);
                    }

                    // The listener is attached only after a successful init, so reveals and
                    // auto-advance depend on the engine having started.
                    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            Log.d("dmvcore", "tts onStart, playing utterance id: " + utteranceId);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // During auto-play the voice button stays grey and disabled.
                                    // In manual mode it shows the pause icon, and onDone switches
                                    // it back after each utterance, so the icon flips at each of
                                    // the three pieces.
                                    if(mAutoPlayIsOn) {
                                        voiceButton.setImageResource(R.drawable.ic_voice_grey);
                                        voiceButton.setEnabled(false);
                                    } else {
                                        voiceButton.setImageResource(R.drawable.ic_pause_black);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onDone(String utteranceId) {
                            // one more utterance of the queue is finished
                            mTtsQueue--;
                            Log.d("dmvcore", "tts onDone, finish utterance id: " + utteranceId);
                            if(mAutoPlayIsOn) {
                                // we are auto-playing
                                if (mTtsQueue == 1) {
                                    // title and pause are done, the answer is read next
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showAnswerLayout();
                                        }
                                    });
                                }
                                if (mTtsQueue == 0) {
                                    Log.d("dmvcore", "auto-play is ON, get next question now");
                                    // Auto-play always moves to the next question in sequence,
                                    // whatever selectMode is. The lookup runs on the listener's
                                    // thread before the view update is posted.
                                    currentQ = mQc.getNextQuestion(currentQ.mId);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // showCurrentQuestion hides the answer, then
                                            // readCurrentQuestion sets the counter back to 3 and
                                            // flushes the queue. This repeats question after
                                            // question until auto-play is turned off or speech is
                                            // stopped.
                                            showCurrentQuestion();
                                            readCurrentQuestion();
                                        }
                                    });
                                }
                            } else {
                                // auto-play is OFF
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        voiceButton.setImageResource(R.drawable.ic_voice);
                                    }
                                });
                                if (mTtsQueue == 1) {
                                    // title and pause are done, show the answer
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showAnswerLayout();
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onStop(String utteranceId, boolean interrupted) {
                            // stop() reports through onStop rather than onDone, so a stopped read
                            // leaves mTtsQueue unchanged; it becomes correct again only because
                            // readCurrentQuestion assigns 3 outright. Icons are not touched here,
                            // so each caller of stop() resets them itself.
                            Log.e("tts", "onStop, interrupted: " + interrupted + ", utteranceId: " + utteranceId);
                            super.onStop(utteranceId, interrupted);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }

                        @Override
                        public void onError(String utteranceId) {

                        }
                    });
                }
                else {
                    // On init failure mTtsReady stays false, so onPause will not enable the voice
                    // button again.
                    Toast.makeText(mThisActivity, "Voice Engine Error!", Toast.LENGTH_SHORT).show();
                    voiceButton.setEnabled(false);
                }
            }
        });

        // Runs right after the engine is requested and before onInit can fire.
        mAutoPlayIsOn = false;
    }

    /**
     * QUEUE_FLUSH on the title drops anything still queued, so calling this during a read restarts
     * from the title; the gap and the answer are appended behind it. Only the first answer is
     * spoken, and it is read raw, without the newline replacement used for display.
     */
    private void readCurrentQuestion(){
        tts.speak(currentQ.mTitle, TextToSpeech.QUEUE_FLUSH, null, "title_" + currentQ.mId);
        tts.playSilentUtterance(3000L, TextToSpeech.QUEUE_ADD, "silence_3s");
        tts.speak(currentQ.mAnswers.get(0), TextToSpeech.QUEUE_ADD, null, "answer_" + currentQ.mId);

        // 3 utterances in TTS queue now: title, pause, answer
        mTtsQueue = 3;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only in the ad-free build. In the ad build no menu exists and
        // auto-play cannot be turned on.
        if (!mEnableAd) {
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.menu_answer_question_practice, menu);

                autoplayButton = menu.findItem(R.id.menu_auto_play);
                // Clicks are handled by a toolbar listener instead of onOptionsItemSelected. It
                // returns true for every item, so any click counts as consumed.
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        if (id == R.id.menu_auto_play) {
                            // While speaking, a tap turns auto-play off if it is on. If a manual
                            // read is in progress, the tap stops it and starts auto-play from the
                            // title.
                            if(tts.isSpeaking()) {
                                // someone already tapping on tts voice button
                                if(mAutoPlayIsOn) {
                                    tts.stop();
                                    mAutoPlayIsOn = false;
                                    item.setIcon(R.drawable.ic_play_white);
                                    voiceButton.setImageResource(R.drawable.ic_voice);
                                    voiceButton.setEnabled(true);

                                    Toast.makeText(mThisActivity, "auto-play is off", Toast.LENGTH_SHORT).show();
                                } else {
                                    tts.stop();
                                    mAutoPlayIsOn = true;
                                    item.setIcon(R.drawable.ic_pause_white);
                                    voiceButton.setImageResource(R.drawable.ic_voice_grey); //voice button is disabled during auto-play
                                    voiceButton.setEnabled(false);

                                    readCurrentQuestion();

                                    Toast.makeText(mThisActivity, "auto-play is on", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // follow the same logic switching from pause icon
                                mAutoPlayIsOn = true;
                                item.setIcon(R.drawable.ic_pause_white);
                                voiceButton.setImageResource(R.drawable.ic_voice_grey); //voice button is disabled during auto-play
                                voiceButton.setEnabled(false);

                                readCurrentQuestion();

                                Toast.makeText(mThisActivity, "auto-play is on", Toast.LENGTH_SHORT).show();
                            }
                        }
                        return true;
                    }
                });
        }
        return true;
    }

    /**
     * Must run after setContentView, and both layouts must contain every id looked up here. The
     * loading bar stays hidden until an exit path shows an interstitial.
     */
    private void findViews() {
        titleText = findViewById(R.id.titleText);
        chapterText = findViewById(R.id.chapterText);
        imageInTitle = findViewById(R.id.imgInTitle);
        imageInAnswer = findViewById(R.id.imgInAnswer);
        answerText = findViewById(R.id.answerText);
        showAnswerButton = findViewById(R.id.showAnswerButton);
        nextQuestionButton = findViewById(R.id.button_next);
        preQuestionButton = findViewById(R.id.button_pre);
        shareButton = findViewById(R.id.button_share);
        pickModeButton = findViewById(R.id.button_pick_mode);
        voiceButton = findViewById(R.id.button_voice);
        loadingBar = findViewById(R.id.loading_bar);
        // loading spinner
        loadingBar.setVisibility(View.GONE);
    }

    /**
     * The banner view is added now but sized and loaded only after the first layout pass, because
     * getAdSize needs the container's measured width.
     */
    private void initAd(){
        adContainerView = findViewById(R.id.ad_view_container);
        if(mEnableAd) {
            adContainerView.setVisibility(View.VISIBLE);

            adView = new AdView(this);
            adContainerView.addView(adView);

            // Set a global layout listener which will be called when the layout pass is completed and
            // the view is drawn.
            adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Ensure we only load the banner once.
                    if (!initialLayoutComplete) {
                        // The listener is never removed, so this flag is what limits the banner to
                        // one load.
                        initialLayoutComplete = true;
                        // Set the dynamic banner size.
                        loadBanner();
                    }
                }
            });


            // load an interstitial ad that may be shown when leaving this screen
            InterstitialAd.load(this,
                    getString(R.string.admob_interstitial_ad_unit_id),
                    new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            Log.d("dmvcore", "Interstitial onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            Log.d("dmvcore", loadAdError.getMessage());
                            mInterstitialAd = null;
                        }
                    });
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * The navigation icon leaves the screen with the same speech stop and interstitial rule as
     * onBackPressed.
     */
    private void setToolbar(){
        // replace the customized toolbar with the system one
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tts.isSpeaking()) {
                    tts.stop();
                }

                // Example: after 6 reveals, or with no loaded ad, the screen finishes at once.
                // After 7 reveals with a loaded ad, the spinner shows, and 1000 ms later the ad is
                // shown and the activity finishes. The Handler is created on the UI thread, so the
                // delayed task runs there.
                if (mPracticePeg >= 7 && mEnableAd
                        && mInterstitialAd != null) {
                    if (mEnableAd && mInterstitialAd != null) {
                        Log.d("dmvcore", "AD interstitial loaded.");
                        loadingBar.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                mInterstitialAd.show(mThisActivity);
                                loadingBar.setVisibility(View.GONE);
                                finish();
                            }
                        }, 1000);
                    }
                } else {
                    finish();
                }

            }
        });
    }

    /**
     * Called from the show-answer button and from speech onDone. The answer image drawable was
     * already set by showCurrentQuestion and only becomes visible here, and only when the question
     * has one.
     */
    private void showAnswerLayout() {
        //show answer
        mPracticePeg++;
        answerText.setVisibility(View.VISIBLE);

        //show image if we have one
        if(currentQ.mImagesInAnswer.size() > 0){
            imageInAnswer.setVisibility(View.VISIBLE);
        }

        //change the show answer from solid lock into open lock
        showAnswerButton.setImageResource(R.drawable.ic_unlock_37dp);
    }

    /**
     * Each button gets a click handler and a touch listener that paints its background grey on
     * press and resets it on release. Every touch listener returns false, so the click is still
     * delivered. The show-answer button resets to white and the others reset to transparent.
     */
    private void initControlButtons() {
        showAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                showAnswerLayout();
            }
        });

        showAnswerButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey)); // over
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.white)); // out
                }
                return false;
            }
        });

        nextQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onStop does not reset the voice icon, so it is reset here before the question
                // changes.
                if (tts.isSpeaking()) {
                    tts.stop();
                    voiceButton.setImageResource(R.drawable.ic_voice);
                }

                // Shuffle picks any question at random, while repeat steps to the question after
                // the current id.
                switch (selectMode) {
                    case 0:
                        // shuffle - flashcard-style
                        currentQ = mQc.getRandomQuestion();
                        break;
                    case 1:
                        // repeat - so sequence matters
                        currentQ = mQc.getNextQuestion(currentQ.mId);
                        break;
                }

                showCurrentQuestion();
                // keep reading the new question if auto-play is on
                if (mAutoPlayIsOn) {
                    readCurrentQuestion();
                }
            }
        });

        nextQuestionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey)); // over
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent)); // out
                }
                return false;
            }
        });

        preQuestionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tts.isSpeaking()) {
                    tts.stop();
                    voiceButton.setImageResource(R.drawable.ic_voice);
                }

                if (selectMode == 1) { //only repeat mode has previous button
                    currentQ = mQc.getPreviousQuestion(currentQ.mId);
                }

                showCurrentQuestion();
                if (mAutoPlayIsOn) {    // auto-play
                    readCurrentQuestion();
                }
            }
        });

        preQuestionButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey)); // over
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent)); // out
                }
                return false;
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });

        shareButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey)); // over
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent)); // out
                }
                return false;
            }
        });

        pickModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only repeat mode shows the previous button, so switching modes also changes its
                // visibility.
                if (selectMode == 0) {
                    pickModeButton.setImageResource(R.drawable.ic_repeat_24dp_black);
                    selectMode = 1;   //switch to repeat mode

                    preQuestionButton.setVisibility(View.VISIBLE);  // show previous button in repeat mode
                    Snackbar.make(titleText.getRootView(), "switched to repeat mode", Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                } else if (selectMode == 1) {
                    pickModeButton.setImageResource(R.drawable.ic_shuffle_24dp_black);
                    selectMode = 0;   //switch to shuffle mode

                    preQuestionButton.setVisibility(View.GONE); // hide previous button in shuffle mode
                    Snackbar.make(titleText.getRootView(), "switched to shuffle mode", Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }
            }
        });
        pickModeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey)); // over
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent)); // out
                }
                return false;
            }
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Auto-play disables this button, so it works only in manual mode, as a play/stop
                // toggle. The pause icon is set at once instead of waiting for onStart.
                if (tts.isSpeaking()) {
                    tts.stop();
                    voiceButton.setImageResource(R.drawable.ic_voice);
                } else {
                    readCurrentQuestion();

                    voiceButton.setImageResource(R.drawable.ic_pause_black);
                    Toast.makeText(mThisActivity, "Listen to the question", Toast.LENGTH_SHORT).
                            show();
                }
            }
        });
        voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(getResources().getColor(R.color.light_grey)); // over
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.setBackgroundColor(getResources().getColor(R.color.transparent)); // out
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        if(tts.isSpeaking()) {
            tts.stop();
        }

        // Same exit rule as the toolbar navigation, but when the ad is shown, finish() is called
        // after the delay instead of the default back handling.
        if (mPracticePeg >= 7 && mEnableAd
                && mInterstitialAd != null) {
            if (mEnableAd && mInterstitialAd != null) {
                Log.d("dmvcore", "AD interstitial loaded.");

                loadingBar.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mInterstitialAd.show(mThisActivity);
                        loadingBar.setVisibility(View.GONE);
                        finish();
                    }
                }, 1000);

            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fills every field for currentQ and always ends with the answer hidden and the lock icon
     * reset. The chapter label is used only when the section number is positive.
     */
    public void showCurrentQuestion(){
        titleText.setText(currentQ.mTitle);
        if(currentQ.mSection > 0) {
            chapterText.setText("from " + mMc.find(currentQ.mSection));
        } else {
            chapterText.setText("");
        }

        if(currentQ.mImagesInTitle.size() == 0){
            imageInTitle.setVisibility(View.GONE);
        } else {
            //get the image name without the file extension
            String iName = currentQ.mImagesInTitle.get(0);  //only show the first one
            // The drawable name is the file name cut at its first dot; "stop.sign.png" gives
            // "stop", which getIdentifier then looks up among the app's drawables.
            iName = iName.substring(0, iName.indexOf("."));
            int resId = getResources().getIdentifier(iName, "drawable", getPackageName());
            imageInTitle.setVisibility(View.VISIBLE);
            imageInTitle.setImageResource(resId);
        }

        //question answer image, only the first one is shown
        if(currentQ.mImagesInAnswer.size() > 0){
            String iName = currentQ.mImagesInAnswer.get(0);
            iName = iName.substring(0, iName.indexOf("."));
            // The answer image drawable is set here but left hidden until showAnswerLayout. If the
            // new question has no answer image, the previous drawable stays in place but hidden.
            int resId = getResources().getIdentifier(iName, "drawable", getPackageName());
            imageInAnswer.setImageResource(resId);
        }

        // The stored text holds literal backslash-n pairs, which are turned into real line breaks
        // for display only.
        answerText.setText(currentQ.mAnswers.get(0).replace("\\n","\n"));

        //reset the show answer button
        showAnswerButton.setImageResource(R.drawable.ic_lock_37dp);

        //always hide answer image and text whenever changing the question
        imageInAnswer.setVisibility(View.GONE);
        answerText.setVisibility(View.GONE);
    }

    /**
     * Only the question title is shared, as plain text, through the system chooser; the answer is
     * never included.
     */
    public void doShare(){
        final String question = currentQ.mTitle;

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // this will be displayed when sharing by email
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share a question");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, question);

        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    // method to load a banner ad.
    private void loadBanner() {
        // The ad unit id comes from resources, and the size is computed at call time, after the
        // first layout, so the container width is known.
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Create an ad request and start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    private AdSize getAdSize() {
        float widthPixels = adContainerView.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            if (widthPixels == 0f) {
                widthPixels = bounds.width();
            }
        } else {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            if (widthPixels == 0f) {
                widthPixels = outMetrics.widthPixels;
            }
        }

        // The pixel width is divided by screen density to get dp. For example, 1080 px at density
        // 2.75 gives 392.7, which the int cast cuts to 392.
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        // This is an anchored adaptive banner, which gives you a dynamic height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
