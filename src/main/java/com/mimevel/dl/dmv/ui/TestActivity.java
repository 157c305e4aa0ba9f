/*
 * Runs a sign quiz, a knowledge quiz or a mock test, chosen by the TYPE2 extra. A TestController
 * builds the question list, and a ViewPager2 shows one page per question with numbered tabs. The
 * toolbar's submit item lists unanswered questions and asks for confirmation. After confirmation
 * the score appears in a dialog whose button opens TestResultReviewActivity with the serialized
 * questions, the score and the type, then finishes this screen. With ads enabled, a banner loads
 * after the first layout pass, and an interstitial fetched at start is shown before the score
 * dialog if it has arrived.
 */
package com.mimevel.dl.dmv.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TestController;
import com.mimevel.dl.dmv.ui.TestPager.TestPagerAdapter;

public class TestActivity extends AppCompatActivity {
	public Context mContext;
	public TestController mTc;
	public Activity mActivity;
	private ViewPager2 mViewPager;
	public TabLayout  tabs;
	/**
	 * Null until the load callback delivers an ad, and set back to null if loading fails. The
	 * submit path checks it before showing anything.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView adView;
	/**
	 * Guards loadBanner so it runs on the first global layout only. Later layout passes leave the
	 * banner alone.
	 */
	private boolean initialLayoutComplete = false;
	private FrameLayout adContainerView;
	public boolean mEnableAD = false;
	/**
	 * Kept from the intent so it can be forwarded to the review screen.
	 */
	private int mType2;
	private ProgressBar mLoadingBar;
	private Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initial the layout according to ENABLE_AD
		mEnableAD = getResources().getBoolean(R.bool.ENABLE_AD);
		if (mEnableAD) {
			// initAd must come after setContentView because it looks up the ad container in this
			// layout.
			setContentView(R.layout.activity_test); // initial android ad
			initAd();
		} else {
			setContentView(R.layout.activity_test_pro);
		}

		mContext = this;
		mActivity = this;
		mLoadingBar = findViewById(R.id.loading_bar);
		// Hidden until a submission is waiting on the interstitial.
		mLoadingBar.setVisibility(View.GONE);

		// custom toolbar
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
		toolbar.setNavigationOnClickListener(view -> finish());

		Intent intent = getIntent();
		// Defaults to 0 when the extra is missing.
		mType2 = intent.getIntExtra("TYPE2", 0);

		// 11: sign quiz, 10: knowledge quiz, 14: mock test
		switch(mType2) {
			case 11:
				// The sign quiz passes QUIZ_SIZE as the first count and 0 as the second; the
				// knowledge quiz swaps them.
				mTc = new TestController(getResources().getInteger(R.integer.QUIZ_SIZE), 0, mContext);
				toolbar.setTitle("Sign " + getResources().getString(R.string.title_quiz_activity));
				break;
			case 10:
				mTc = new TestController(0, getResources().getInteger(R.integer.QUIZ_SIZE), mContext);
				toolbar.setTitle("Knowledge " + getResources().getString(R.string.title_quiz_activity));
				break;
			case 14:
				// The mock test asks for both kinds, so its two counts are TEST_SIZE_SIGN and
				// TEST_SIZE_KNOWLEDGE.
				mTc = new TestController(getResources().getInteger(R.integer.TEST_SIZE_SIGN),
						getResources().getInteger(R.integer.TEST_SIZE_KNOWLEDGE), mContext);
				toolbar.setTitle(getResources().getString(R.string.title_test_activity) + "  (" + getResources().getInteger(R.integer.TEST_PASS_SCORE) + " to pass)");
				break;
			default:
				Log.e("dmvcore", "TestActivity, 初始化TestController失败");
		}

		//Init ViewPager2
		mViewPager = findViewById(R.id.pager2);
		// The page count comes from the built question list, one page per question.
		TestPagerAdapter adapter = new TestPagerAdapter(this, mTc.mTest.size());
		mViewPager.setAdapter(adapter);

		//Init tabs
		tabs = findViewById(R.id.tabs);

		//Attach TabLayoutMediator
		new TabLayoutMediator(tabs, mViewPager,
				new TabLayoutMediator.TabConfigurationStrategy() {
					@Override
					public void onConfigureTab(TabLayout.Tab tab, int position) {
						// Tab labels are 1-based, so page 0 shows "1".
						tab.setText(String.valueOf(position+1));
					}
				}
		).attach();

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// onPrepareOptionsMenu runs each time the menu is about to be shown. The menu is cleared
		// before inflating so items don't pile up.
		menu.clear();
		getMenuInflater().inflate(R.menu.menu_test, menu);
		// The listener is set on the toolbar again on every prepare, replacing the previous one.
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Handle item selection
				if (item.getItemId() == R.id.submit_button) {
					//Start to check unanswered questions
					int unanswered = mTc.getUnAnswered();
					String noneanswered = "";
					if (unanswered > 0) {
						if (unanswered > 1)
							noneanswered = "Following questions are not answered  : \n";
						else if (unanswered == 1)
							noneanswered = "Following question is not answered  : \n";

						// A question counts as unanswered when mUserAnswer is the empty string.
						// The loop assumes the sign and knowledge sizes add up to the list size.
						for (int i = 0; i < mTc.mSignSize + mTc.mKnowledgeSize; i++) {
							if (mTc.mTest.get(i).mUserAnswer.equals(""))
								noneanswered += "Q" + (i+1) + ", ";
						}
						// Drops the final character: with Q2 and Q5 unanswered, "Q2, Q5, " becomes
						// "Q2, Q5,". When every question is answered, this block is skipped and
						// the message stays empty.
						noneanswered = noneanswered.substring(0, noneanswered.length()-1);
					}
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setMessage(noneanswered)
							.setTitle("Ready to submit?")
							.setPositiveButton("yes", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									//显示得分，然后等待进入review
									int score = mTc.getScore();
									final Intent intent = new Intent();
									intent.setClass(mContext, TestResultReviewActivity.class);
									Bundle bundle = new Bundle();
									// The whole question list travels as a Serializable with the
									// given answers inside, so the review screen receives what the
									// user chose.
									bundle.putSerializable("items", mTc.mTest);
									intent.putExtra("BUNDLE", bundle);
									intent.putExtra("SCORE", score);
									intent.putExtra("TYPE2", mType2);

									final AlertDialog.Builder alert01 = new AlertDialog.Builder(mContext);
									String message01 = "You score is "+score + "/" + mTc.mTest.size();
									alert01.setMessage(message01)
											.setTitle("Test Score")
											.setCancelable(false)
											.setPositiveButton("Review the test", new DialogInterface.OnClickListener()
											{
												public void onClick(DialogInterface dialog, int id) {
													mContext.startActivity(intent);
													finish();
												}
											});
									alert01.create();
									// With ads on and an interstitial loaded, the loading bar
									// shows for one second, then the ad and the score dialog
									// appear. Otherwise the score dialog shows at once.
									if (mEnableAD && mInterstitialAd != null) {
										mLoadingBar.setVisibility(View.VISIBLE);
										new Handler().postDelayed(new Runnable() {
											@Override
											public void run() {
												mInterstitialAd.show(mActivity);
												mLoadingBar.setVisibility(View.GONE);
												alert01.show();
											}
										}, 1000);
										Log.d("admob interstitial", "AD interstitial loaded.");
									} else {
										alert01.show();
										Log.d("admob interstitial", "Pro user or interstitial wasn't loaded yet.");
									}
								}
					}).setNegativeButton("no", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});
					builder.create();
					builder.show();
				}
				return true;
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching the adapter lets the pager drop its pages. The banner is destroyed only if
		// initAd created it.
		mViewPager.setAdapter(null);
		if (adView != null) {
			adView.destroy();
		}
	}

	private void initAd() {
		adContainerView = findViewById(R.id.ad_view_container);
		adContainerView.setVisibility(View.VISIBLE);
		adView = new AdView(this);
		adContainerView.addView(adView);

		// Since we're loading the banner based on the adContainerView size, we need to wait until this
		// view is laid out before we can get the width.
		adContainerView
				.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								// onGlobalLayout fires on every layout pass. The flag makes the
								// banner load once, when the container has first been laid out.
								if (!initialLayoutComplete) {
									initialLayoutComplete = true;
									loadBanner();
								}
							}
						});

		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		// Requested at start so it has a chance to be ready by submission time.
		InterstitialAd.load(this, getString(R.string.admob_interstitial_ad_unit_id), interstitialAdRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						Log.i("dmvcore", "interstitial ad is ready");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.i("dmvcore", loadAdError.getMessage());
						mInterstitialAd = null;
					}
				});
	}

	private void loadBanner() {
		adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));

		// Request an anchored adaptive banner sized to the ad container.
		AdSize adSize = getAdSize();
		adView.setAdSize(adSize);

		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		// Use the container width, falling back to the window width before layout.
		float widthPixels = adContainerView.getWidth();

		// API 30 and later take the window bounds from the current window metrics; older versions
		// read the default display's metrics.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			Rect bounds =  this.getWindowManager().getCurrentWindowMetrics().getBounds();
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

		float density = getResources().getDisplayMetrics().density;
		// The pixel width is converted to dp for the adaptive size. For example, 1080 px at
		// density 2.625 gives 411.43, truncated to 411.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
}
