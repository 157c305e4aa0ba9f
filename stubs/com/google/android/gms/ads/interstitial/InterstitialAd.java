/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: written for this
 * project from the app's calls, not the SDK's code. Ads are a remote service; this stand-in fetches
 * nothing, so no ad ever loads.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in: a full-screen ad. Loading always fails, reported later on the main thread. */
public abstract class InterstitialAd {

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Unlike the SDK, unit id and request are ignored.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(new LoadAdError("No ad: the ad service is not available")));
    }
}
