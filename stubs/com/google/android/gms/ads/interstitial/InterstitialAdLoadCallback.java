/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: written for this
 * project from the app's calls, not the SDK's code. Ads are a remote service; this stand-in fetches
 * nothing, so no ad ever loads.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in: told whether an interstitial loaded. */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
