/*
 * Tests MainActivity's exit dialog, the dark-mode switch it holds, and the banner choice driven by
 * the database. back() presses back and returns the newest dialog. last() returns the top child of
 * the content frame, where a banner added at runtime lands.
 */
package com.BradeMex.Teacher;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import com.applovin.mediation.ads.MaxAdView;
import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.*;

/** The exit dialog with its dark-mode switch, and the ads. */
public class ExitAdsTest extends AppHarness {
    MainActivity a;

    Dialog back() {
        a.onBackPressed();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // A null dialog, when back opened none, fails here with NullPointerException.
        assertTrue(d.isShowing());
        return d;
    }

    View last() {
        ViewGroup c = a.findViewById(android.R.id.content);
        // Views added later sit at the end of the content frame, so this is the AppLovin banner
        // when one was added.
        return c.getChildAt(c.getChildCount() - 1);
    }

    /** Back opens the exit dialog; cancel dismisses it; close finishes, offering the purchase when unpaid. */
    @Test
    public void backOpensExitDialog() {
        a = start();
        Dialog d = back();
        click(d.getWindow().getDecorView(), R.id.txt_cancel);
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        click(back().getWindow().getDecorView(), R.id.txt_close);
        assertTrue(a.isFinishing());
        // Closing while unpaid must show the offer string from resources.
        assertTrue(MenuTest.shown().contains(a.getString(R.string.offer)));
        paid();
        a = start();
        // n is counted before back(), so n + 1 means the exit dialog was the only new one. A paid
        // user closes with no offer dialog.
        int n = ShadowDialog.getShownDialogs().size();
        click(back().getWindow().getDecorView(), R.id.txt_close);
        assertTrue(a.isFinishing());
        assertEquals(n + 1, ShadowDialog.getShownDialogs().size());
    }

    /** The dark-mode switch, used after a reading screen was open, is saved and shown again. */
    @Test
    public void darkModeSwitch() {
        a = start();
        // A reading screen runs first so the switch is used after ActivutyRead. Its status "true"
        // keeps it from starting a banner.
        Robolectric.buildActivity(ActivutyRead.class, new Intent(a, ActivutyRead.class)
                .putExtra("html", "file:///bank.html").putExtra("status", "true")).setup();
        Switch sw = back().findViewById(R.id.sw);
        sw.performClick();
        assertTrue(MainActivity.prefs.getBoolean("switchstatis", false));
        // A fresh back() builds a new dialog, so its checked state must come from the saved
        // preference.
        assertTrue(((Switch) back().findViewById(R.id.sw)).isChecked());
        sw.performClick();
        // The read defaults to true, so the check fails if the key is missing; false must actually
        // be stored.
        assertFalse(MainActivity.prefs.getBoolean("switchstatis", true));
    }

    /** "applob" adds a loaded AppLovin banner at the bottom; onResume saves the ad units and sets up Appodeal. */
    @Test
    public void appLovinBanner() {
        // Cleared first, so the later instanceof check proves the callbacks were set during this
        // start.
        Appodeal.interstitialCallbacks = null;
        a = start();
        MaxAdView ad = (MaxAdView) last();
        assertTrue(ad.loaded);
        // "unit-7" travels from DATA's AdUnits, through AdUnitsListener's "saved_" key, into
        // MainBannerInitListener.
        assertEquals("unit-7", ad.adUnitId);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        assertEquals("unit-7", MainActivity.prefs.getString("saved_Applovin_Banner_ID", null));
        assertEquals("applob", MainActivity.boaChecker.getBanner());
        assertTrue(Appodeal.isInitialized(3));
        assertTrue(Appodeal.interstitialCallbacks instanceof AppodealInterstitialListener);
    }

    /** "appob" shows the Appodeal bottom banner; paid shows none and hides remove-ads. */
    @Test
    public void bannerRules() throws Exception {
        // "applob" appears in DATA only as the banner value, so this switches the provider and
        // nothing else.
        data(DATA.replace("applob", "appob"));
        a = start();
        assertEquals(Arrays.asList(8), Appodeal.shown);
        assertFalse(last() instanceof MaxAdView);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_remove_ads).getVisibility());
        Appodeal.shown.clear();
        // shown was just cleared, so any banner shown by the paid start would appear in the next
        // check.
        paid();
        a = start();
        assertTrue(Appodeal.shown.isEmpty());
        assertEquals(View.GONE, a.findViewById(R.id.layout_remove_ads).getVisibility());
    }
}
