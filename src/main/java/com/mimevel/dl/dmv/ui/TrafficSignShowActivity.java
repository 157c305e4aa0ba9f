/*
 * Pages through traffic signs one TrafficSignShowFragment at a time, with the toolbar title
 * tracking the current page. The "from" extra picks the data. "list" loads the signs of the given
 * category and opens at the tapped position, while "search" loads only the one sign with the given
 * id. When ads are enabled, a banner loads at once and an interstitial loads in the background.
 * mPracticePeg counts page selections; leaving by the toolbar arrow or the back key after 7 or
 * more shows the loaded interstitial after a one-second delay, then finishes.
 */
package com.mimevel.dl.dmv.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TrafficSignController;
import com.mimevel.dl.dmv.model.TrafficSign;

import java.util.ArrayList;

public class TrafficSignShowActivity extends AppCompatActivity {

    public TrafficSignController mTsCtl;
    private SignPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;

    public Context mContext;
    /**
     * The Runnables below need the activity for show(); inside an anonymous class, this would be
     * the Runnable itself.
     */
    public Activity mThisActivity;

    public Toolbar toolbar;

    public boolean mEnableAD = false;
    private ProgressBar mLoadingBar;
    public InterstitialAd mInterstitialAd;

    /**
     * Counts every page selection, revisits included; 7 or more makes leaving show the
     * interstitial.
     */
    public int mPracticePeg = 0;

    public String mDbName = "";
    public String mTableName = "";
    public int mDbVersion = 0;
    public int mId = 0;
    public int mCategory = 0;
    public int mPosition = 0;
    /**
     * Backs the pager's page count and the title's total.
     */
    public ArrayList<TrafficSign> mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_sign_show);
        mThisActivity = this;
        // initAds sets mEnableAD, which the navigation handler checks when it is clicked.
        initAds();
        // The toolbar must be assigned before the title calls in the extras block below.
        initToolbar();


        mLoadingBar = findViewById(R.id.loading_bar);
        // The loading bar stays hidden except during the one-second wait before an interstitial.
        mLoadingBar.setVisibility(View.GONE);

        mContext = this;

        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        mTableName = getResources().getString(R.string.TRAFFIC_SIGN_TABLE);

        mTsCtl = new TrafficSignController(this, mDbName, mDbVersion);
        mResult = new ArrayList<TrafficSign>();

        Bundle bundleIn = getIntent().getExtras();
        // With no extras, or a "from" other than "list" or "search", mResult stays empty and the
        // pager has no pages.
        if (bundleIn != null) {
            String str = bundleIn.getString("from");
            if (null != str && str.equals("list")) {
                Log.d("dmvcore--->", "from equals list");
                mId = bundleIn.getInt("id");
                mCategory = bundleIn.getInt("category");
                mPosition = bundleIn.getInt("position");

                mResult = mTsCtl.getTrafficSignByCategory(mCategory);
                // The first title is 1-based, so position 4 in a list of 20 shows "5/20".
                toolbar.setTitle((mPosition + 1) + "/" + mResult.size());

            } else if (null!=str && str.equals("search")) {
                Log.d("dmvcore--->", "from equals search");
                mId = bundleIn.getInt("id");

                // A search gives a one-item list; mPosition stays 0, so the pager opens on that
                // sign.
                TrafficSign ts = mTsCtl.find(mId);
                mResult.add(ts);

                toolbar.setTitle(ts.mName);

            }
        }

        mPagerAdapter = new SignPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mPagerAdapter);
        // The listener is added after this jump, so the starting page does not count toward
        // mPracticePeg.
        mViewPager.setCurrentItem(mPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Later titles use the "5 of 20" form.
                toolbar.setTitle((i + 1) + " of " + mResult.size());
                mPracticePeg++;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void initToolbar() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The interstitial is shown only after 7 page selections and only when ads are on
                // and one has loaded; otherwise the screen just closes.
                if (mPracticePeg >= 7) {
                    if (mEnableAD && null != mInterstitialAd) {
                        Log.d("dmvcore", "AD interstitial loaded.");
                        mLoadingBar.setVisibility(View.VISIBLE);
                        // The bar stays visible for 1000 ms before the ad is shown, and the screen
                        // finishes in the same step.
                        new Handler().postDelayed(new Runnable() {
                            @Override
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
                } else {
                    finish();
                }
            }
        });

    }

    private void initAds() {

        mEnableAD = getResources().getBoolean(R.bool.ENABLE_AD);
        AdView mAdView = findViewById(R.id.adView);

        if (mEnableAD) {

            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // Loading is asynchronous: mInterstitialAd stays null until onAdLoaded, so leaving
            // earlier finishes without an ad.
            InterstitialAd.load(this,getString(R.string.admob_interstitial_ad_unit_id), new AdRequest.Builder().build(),new InterstitialAdLoadCallback(){
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    Log.i("dmvcore", "onAdLoaded");
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("dmvcore", loadAdError.getMessage());
                    // Nulling the field makes both exit paths skip the ad and just finish.
                    mInterstitialAd = null;
                }
            });
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {

        // Same gate as the toolbar arrow, so both ways out behave alike.
        if (mPracticePeg >= 7) {
            if (mEnableAD && null != mInterstitialAd) {
                Log.d("dmvcore", "AD interstitial loaded.");
                mLoadingBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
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
        } else {
            // Below the threshold, the default back handling runs.
            super.onBackPressed();
        }
    }

    /**
     * FragmentPagerAdapter keeps fragments it has created, so getItem runs only for positions that
     * have no fragment yet.
     */
    public class SignPagerAdapter extends FragmentPagerAdapter {

        public SignPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            Fragment fragment = new TrafficSignShowFragment();
            Bundle args = new Bundle();
            // The fragment receives only its page position, not the sign itself.
            args.putInt("position", i);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return mResult.size();
        }
    }

}
