/*
 * Runs after AppLovin initialization and builds a MaxAdView inside the activity's content frame.
 * It reads the unit id that AdUnitsListener saved and keeps the view on activity.adView. It then
 * adds the view at the bottom and starts loading.
 */
package com.BradeMex.Teacher;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Runs after the ad SDK finishes initializing and attaches a banner to the bottom of MainActivity.
 */
public final class MainBannerInitListener implements AppLovinSdk.SdkInitializationListener {

    public final MainActivity activity;

    public MainBannerInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {

        // Uses the placeholder id when no unit id has been saved in prefs.
        String bannerAdUnitId = MainActivity.prefs.getString("saved_Applovin_Banner_ID", "YOUR_APPLOVIN_BANNER_AD_UNIT_ID");

        // Overwrites any earlier adView reference. A second initialization callback would add a
        // second banner view.
        activity.adView = new MaxAdView(bannerAdUnitId, activity.getApplicationContext());

        // The height comes from R.dimen.banner_height, and the width fills the parent.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);

        activity.adView.setLayoutParams(layoutParams);
        activity.adView.setBackgroundColor(activity.getResources().getColor(R.color.black));

        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content is a FrameLayout, so the Gravity.BOTTOM params pin the banner over
        // the existing content.
        content.addView(activity.adView);

        activity.adView.loadAd();
        activity.adView.setListener(new EmptyAdViewListener());

    }

}
