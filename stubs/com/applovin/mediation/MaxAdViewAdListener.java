// Stand-in for the AppLovin banner listener: the callbacks the app overrides.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);
    void onAdLoadFailed(String adUnitId, MaxError error);
    void onAdClicked(MaxAd ad);
    void onAdExpanded(MaxAd ad);
    void onAdCollapsed(MaxAd ad);
    void onAdDisplayed(MaxAd ad);
    void onAdHidden(MaxAd ad);
    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
