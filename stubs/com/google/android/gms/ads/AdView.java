/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: written for this
 * project from the app's calls, not the SDK's code. Ads are a remote service; this stand-in fetches
 * nothing, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in: an empty banner view that keeps its unit id and size and never loads an ad. */
public class AdView extends FrameLayout {

    private String mAdUnitId;
    private AdSize mAdSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        // SDK allows setting only once; stub does not.
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    /** Nothing is fetched: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing was fetched, so there is nothing to release. */
    public void destroy() {
    }
}
