/*
 * Shows the results of a finished test as swipeable pages, one per question, with a numbered tab
 * for each. Each tab's badge is green if that answer was correct and red if it was not. onCreate
 * picks a layout from the ENABLE_AD flag, reads the TestItem list from the intent, sizes the pager
 * to that list and lets a TabLayoutMediator label the tabs. When ads are on, initAd puts an AdView
 * in its container and waits for the first layout pass. loadBanner then asks getAdSize for an
 * adaptive banner that matches the container width.
 */
package com.mimevel.dl.dmv.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.TestItem;
import com.mimevel.dl.dmv.ui.TestPager.TestReviewPagerAdapter;

import java.util.ArrayList;

public class TestResultReviewActivity extends AppCompatActivity {

    /**
     * Question list from the launching intent; tab badges index into it by page position, so its
     * size must equal the pager's page count.
     */
    public ArrayList<TestItem> mTest;

    public boolean mEnableAD = false;

    /** The view to show the ad. */
    private AdView adView;

    /** The container of the ad view. */
    private FrameLayout adContainerView;

    /** Flag to guarantee the banner is loaded only once, after the first layout pass. */
    private boolean initialLayoutComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The flag picks both the layout and whether initAd runs; initAd must follow
        // setContentView because it looks up the ad container in that layout.
        mEnableAD = getResources().getBoolean(R.bool.ENABLE_AD);
        if (mEnableAD) {
            setContentView(R.layout.activity_test_result_review);
            initAd();
        } else {
            setContentView(R.layout.activity_test_result_review_pro);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle("Test Review");

        // The launching intent must hold a bundle under "BUNDLE" that carries the list under
        // "items"; the cast to ArrayList is unchecked.
        mTest = (ArrayList<TestItem>) getIntent().getBundleExtra("BUNDLE").getSerializable("items");

        ViewPager2 pager = findViewById(R.id.pager2);
        // The adapter gets only the page count, one page per question.
        pager.setAdapter(new TestReviewPagerAdapter(this, mTest.size()));

        TabLayout tabs = findViewById(R.id.tabs);
        // attach() links tabs to pages, and the strategy runs once for each page position to label
        // and badge that tab.
        new TabLayoutMediator(tabs, pager, new TabLayoutMediator.TabConfigurationStrategy(){

            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Tab labels are 1-based, so position 0 shows "1".
                tab.setText(String.valueOf(position + 1));
                if (mTest.get(position).mCorrect) {
                    tab.getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.wechat_green));
                } else {
                    tab.getOrCreateBadge().setBackgroundColor(getResources().getColor(R.color.red));
                }
            }
        }).attach();


    }

    private void initAd() {

        adContainerView = findViewById(R.id.ad_view_container);
        adContainerView.setVisibility(View.VISIBLE);

        adView = new AdView(this);
        adContainerView.addView(adView);

        // Loading waits for layout so that the container has a real width when getAdSize measures
        // it.
        ViewTreeObserver vto = adContainerView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener stays registered and fires on every layout pass; the flag
                        // lets only the first pass load the banner.
                        if (!initialLayoutComplete) {
                            initialLayoutComplete = true;
                            // load banner ad here
                            loadBanner();
                        }
                    }
                });
    }

    private void loadBanner() {
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /** Create an ad size from the container width, falling back to the screen width. */
    private AdSize getAdSize() {
        // Use the ad container's width; if it is not laid out yet, use the screen width.
        float widthPixels = adContainerView.getWidth();

        // On API 30 and later, window bounds supply the fallback width; older versions read it
        // from the default display's metrics. Either value is used only when the container width
        // is still 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (widthPixels == 0) {
                widthPixels = metrics.widthPixels;
            }
        }
        float density = getResources().getDisplayMetrics().density;
        // Adaptive sizes take the width in dp, for example 1080 px at density 2.75 gives 392 dp
        // after truncation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }
}
