/*
 * Registered as Appodeal's interstitial callbacks; shown events are accepted and dropped.
 */
package com.BradeMex.Teacher;

import com.appodeal.ads.InterstitialCallbacks;

/**
 * Every InterstitialCallbacks callback is a no-op.
 */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
    @Override
    public void onInterstitialShown() {
    }
}
