// Stand-in for the Appodeal ad SDK: no network; ad types are a bit mask, initialized means loaded.
package com.appodeal.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {

    public static boolean testing;
    public static int initializedTypes;
    public static int loadedTypes;
    public static List<Integer> shown = new ArrayList<>();
    public static InterstitialCallbacks interstitialCallbacks;

    public static void setTesting(boolean value) {
        testing = value;
    }

    public static void initialize(Activity activity, String appKey, int types, boolean consent) {
        initializedTypes |= types;
        // Types count as loaded at once here; Appodeal loads ads in the background.
        loadedTypes |= types;
    }

    public static boolean isInitialized(int type) {
        return (initializedTypes & type) == type;
    }

    public static boolean isLoaded(int type) {
        return (loadedTypes & type) == type;
    }

    /** Records the shown type; type 3 (interstitial) fires onInterstitialShown. */
    public static boolean show(Activity activity, int type) {
        shown.add(type);
        if (type == 3 && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShown();
        }
        // Always true here; Appodeal returns false when it cannot show.
        return true;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }
}
