package com.mimevel.dl.dmv.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mimevel.dl.dmv.R;

public abstract class BaseActivity extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adContainerView;
    public boolean initialLayoutComplete = false;
    public int mDbVersion;
    public String mDbName;

    public abstract void findViews();
    public abstract void initAd();
    public abstract void setToolbar();

    /**
     * Subclasses get the database name and version before their views, toolbar and ad are set up,
     * in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDbName = getResources().getString(R.string.DATABASE_NAME);
        mDbVersion = getResources().getInteger(R.integer.DATABASE_VERSION);
        findViews();
        setToolbar();
        initAd();
    }

    /**
     * The unit id and size must be set before loadAd is called.
     */
    private void loadBanner() {
        // Set the ad unit ID for the banner.
        adView.setAdUnitId(getResources().getString(R.string.admob_banner_unit_id));
        //To work on all kinds of cell phone
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Uses the container's width when it has been laid out, otherwise the whole window width, so
     * the banner fits on any screen.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        float deviceWidthPixels = adContainerView.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            // A zero width means the container has not been measured yet.
            if (deviceWidthPixels == 0) {
                deviceWidthPixels = bounds.width();
            }
        } else {
            // If the container hasn't been laid out yet, use the device's current width
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (deviceWidthPixels == 0) {
                deviceWidthPixels = displayMetrics.widthPixels;
            }
        }

        // Convert from pixels to density-independent pixels.
        float density = getResources().getDisplayMetrics().density;
        // Pixels are divided by density to get dp, e.g. 1080 px at density 2.625 gives a 411 dp
        // wide banner.
        int adWidth = (int) (deviceWidthPixels / density);

        // Return the AdSize for anchored adaptive banners.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
