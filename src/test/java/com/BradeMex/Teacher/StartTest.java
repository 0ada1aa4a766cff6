/*
 * Covers MainActivity's first start: the four tabs, the hidden action bar, the loading dialog that
 * waits for Firebase sign-in, and the lists that fill in once signed in. The tests change the
 * FirebaseAuth instance and the signedInKey flag in MainActivity.prefs to reach each sign-in path.
 * They then check the dialogs and the list texts, including a failed sign-in that must be retried
 * after a delay.
 */
package com.BradeMex.Teacher;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The start on a first run. */
public class StartTest extends AppHarness {

    @Test
    public void firstRunShowsTabsSignsInAndLoadsTheLists() {
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("Grammar", "Conversation", "Letter Writing", "Idioms"), Arrays.asList(
                tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText(), tabs.getTabAt(3).getText()));
        assertFalse(activity.getSupportActionBar().isShowing());
        // The loading dialog was shown, and dismissed once signed in.
        assertNotNull(((BookFragment) activity.fragments.get(0)).loadingDialog);
        // Exactly one dialog was shown, and it is no longer showing.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(MainActivity.prefs.getBoolean("signedInKey", false));
        assertNotNull(com.google.firebase.auth.FirebaseAuth.getInstance().f);
        // Texts from all four lists appear, so every fragment loaded after sign-in.
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("Nouns", "Verbs", "At the bank", "Formal", "Break the ice")));
    }

    /** Signed in already but without the flag, as in a new process: the dialog goes and the lists load. */
    @Test
    public void signedInWithoutTheFlagDismissesTheDialogAndLoads() {
        FirebaseAuth.getInstance().c();
        // The static progress bar is cleared before start, yet the lists must still load.
        LetterFragment.progressBar = null;
        MainActivity activity = start();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        assertTrue(MainActivity.prefs.getBoolean("signedInKey", false));
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("Nouns", "Verbs", "At the bank", "Formal", "Break the ice")));
    }

    /** Offline, a failed sign-in is tried again after a pause, not at once, and succeeds once online. */
    @Test
    public void failedSignInIsRetriedAfterAPause() {
        MainActivity activity = start();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.f = null;
        // Setting offlineError makes sign-in fail, and the cleared flag sends signIn down its
        // sign-in path again.
        auth.offlineError = new Exception("offline");
        MainActivity.prefsEditor.putBoolean("signedInKey", false).commit();
        ((BookFragment) activity.fragments.get(0)).signIn();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 100 queued tasks. The looper must end idle with the flag still false, so
        // the retry is delayed rather than posted at once.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
        assertTrue(looper.isIdle());
        assertFalse(MainActivity.prefs.getBoolean("signedInKey", false));
        auth.offlineError = null;
        // With the error cleared, five seconds of looper time run the delayed retry, which
        // succeeds and sets the flag.
        looper.idleFor(Duration.ofSeconds(5));
        assertTrue(MainActivity.prefs.getBoolean("signedInKey", false));
    }
}
