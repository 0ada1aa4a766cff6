/*
 * Opens one page, given as the "html" url, in a WebView. onCreate loads the page, applies the
 * dark-mode preference saved by the exit dialog, and then, for unpaid readers, starts whichever
 * banner SDK MainActivity.boaChecker names. It reads MainActivity.prefs and boaChecker directly,
 * so MainActivity must have set them first.
 */
package com.BradeMex.Teacher;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.Appodeal;

/**
 * Reading screen: loads the "html" extra into its WebView with the saved dark-mode switch and,
 * when "status" is "false", shows the banner that MainActivity.boaChecker names.
 */
public class ActivutyRead extends AppCompatActivity {

    public MaxAdView bannerView;
    /**
     * Static, so the WebView of the most recently created reading screen stays reachable from
     * other classes.
     */
    public static WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("html"));

        // Defaults to light when the switch was never used.
        boolean dark = MainActivity.prefs.getBoolean("switchstatis", false);
        // Force-dark is set only when the installed WebView supports it. Otherwise the page keeps
        // its own colours whatever the switch says.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webView.getSettings(),
                    dark ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
        }

        // The constant is compared first, so a missing "status" extra (null) counts as paid and no
        // banner is started.
        if ("false".equals(getIntent().getStringExtra("status"))) {
            // Any failure, including a null boaChecker or a null banner reaching trim, is
            // swallowed, so the page still shows, just without an ad.
            try {
                // Same matching as MainActivity.onCreate: trimmed, case ignored.
                String banner = MainActivity.boaChecker.getBanner().trim();
                // For example, " AppLob " matches this branch. Values other than "applob" and
                // "appob" start no banner.
                if (banner.equalsIgnoreCase("applob")) {
                    AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");
                    // The banner itself is added by the listener once the SDK reports that
                    // initialization has finished.
                    AppLovinSdk.initializeSdk(getApplicationContext(), new BannerInitListener(this));
                } else if (banner.equalsIgnoreCase("appob")) {
                    Appodeal.show(this, 8);
                }
            } catch (Exception e) {

            }
        }
    }
}
