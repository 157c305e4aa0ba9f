/*
 * Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves: written for this
 * project from the app's calls, not the SDK's code. Ads are a remote service; this stand-in fetches
 * nothing, so no ad ever loads.
 */
package com.google.android.gms.ads;

/** Stand-in: why an ad did not load. */
public class LoadAdError {

    private final String mMessage;

    public LoadAdError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
