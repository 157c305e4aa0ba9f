/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: written for this
 * project from the app's calls, not the SDK's code. Ads are a remote service; this stand-in fetches
 * nothing, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: the size of a banner in dp. */
public class AdSize {

    private final int mWidth;
    private final int mHeight;

    public AdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }


    /** An anchored banner as wide as asked and a standard 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Context ignored; SDK height depends on device.
        return new AdSize(width, 50);
    }
}
