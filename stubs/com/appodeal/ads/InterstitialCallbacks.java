// Stand-in for the Appodeal interstitial callbacks: only the one this stand-in fires.
package com.appodeal.ads;

/**
 * Only onInterstitialShown here; Appodeal's interface also declares loaded, failed, clicked and
 * closed callbacks.
 */
public interface InterstitialCallbacks {
    void onInterstitialShown();
}
