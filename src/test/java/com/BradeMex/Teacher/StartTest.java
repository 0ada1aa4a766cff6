package com.BradeMex.Teacher;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.*;

/** J1: the start on a first run. */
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
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(MainActivity.prefs.getBoolean("signedInKey", false));
        assertNotNull(com.google.firebase.auth.FirebaseAuth.getInstance().f);
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("Nouns", "Verbs", "At the bank", "Formal", "Break the ice")));
    }
}
