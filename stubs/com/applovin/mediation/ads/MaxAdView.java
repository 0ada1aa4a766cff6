// Stand-in for the AppLovin banner view: a plain View; loadAd only marks it loaded.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {

    public final String adUnitId;
    public boolean loaded;
    public MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Only sets loaded; AppLovin's loadAd fetches an ad and reports through the listener.
     */
    public void loadAd() {
        loaded = true;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }
}
