/*
 * Drives the Idioms tab of a started MainActivity through Robolectric and checks four things: its
 * rows, its ad, its saved scroll position, and the idiom detail dialog that speaks. Each test
 * builds the activity with start. The tab helper selects a tab, lets the main looper settle and
 * returns the recycler view of the fragment at index 3. The ad checks read and set Appodeal's
 * static shown list and initializedTypes, so each one depends on what the earlier tab selections
 * recorded.
 */
package com.BradeMex.Teacher;

import android.app.AlertDialog;
import android.speech.tts.TextToSpeech;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.request.Request;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import java.util.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Idioms tab and the idiom detail dialog. */
public class IdiomsTest extends AppHarness {
    MainActivity a;

    /**
     * Selecting runs the tab listener, and idle lets the posted work finish before the list is
     * read. The cast assumes fragments.get(3) is the Fragment_idiom, so reordering the fragments
     * breaks every test here.
     */
    RecyclerView tab(int t) {
        a.tabLayout.getTabAt(t).select();
        idle();
        return ((Fragment_idiom) a.fragments.get(3)).recyclerView;
    }

    /** Idiom rows with Glide images; selecting the tab shows ad 3 only unpaid with the ad initialized. */
    @Test
    public void idiomsTabShowsRowsAndTheAdWhenUnpaid() {
        a = start();
        RecyclerView rv = tab(3);
        // Each idiom adds three texts in order (idiom, meaning, example), so two idioms give these
        // six strings.
        assertEquals(Arrays.asList("Break the ice", "Start talking", "He broke the ice.", "Piece of cake", "Very easy", "It was a piece of cake."), texts(rv));
        // Child 1 is the second row; a Glide Request stored under Glide's view-target tag shows
        // its image went through Glide.
        assertTrue(rv.getChildAt(1).findViewById(R.id.image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
        // Selecting tab 3 once recorded type 3 exactly once.
        assertEquals(Arrays.asList(3), Appodeal.shown);
        // With initializedTypes cleared, isInitialized(3) is false, so reselecting shows no ad.
        // After it is restored, the paid state still blocks the ad, so the list keeps one entry.
        Appodeal.initializedTypes = 0;
        tab(0);
        tab(3);
        Appodeal.initializedTypes = 3;
        paid();
        tab(0);
        tab(3);
        assertEquals(1, Appodeal.shown.size());
    }

    /** The saved "ip" is restored once, and scroll positions are saved only after the restore. */
    @Test
    public void scrollPositionRestoredOnceAndSavedOnlyAfter() throws Exception {
        // Builds forty idioms keyed 0 to 39, for example '1':{'idiom':'I1'}, so the list can
        // scroll well past position 12.
        StringBuilder s = new StringBuilder("{'Idioms':{'0':{'idiom':'I'}");
        for (int i = 1; i < 40; i++) s.append(",'" + i + "':{'idiom':'I" + i + "'}");
        data(s + "}}");
        // The saved position 12 is written to the preferences file before the activity is built,
        // so setup finds it.
        app.getSharedPreferences("MusahredP", 0).edit().putInt("ip", 12).commit();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(a.getMainLooper()).idle();
        RecyclerView rv = ((Fragment_idiom) a.fragments.get(3)).recyclerView;
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        // Setup alone has not restored the position; the restore is expected to wait for the first
        // scroll event.
        assertFalse(Fragment_idiom.scrollRestored);
        rv.smoothScrollBy(0, 1);
        idle();
        // After a one-pixel nudge the list stands at the saved row, so 12 lies between the first
        // and last visible positions.
        assertTrue(lm.findFirstVisibleItemPosition() <= 12 && lm.findLastVisibleItemPosition() >= 12);
        rv.scrollToPosition(30);
        idle();
        int first = lm.findFirstVisibleItemPosition();
        assertTrue(first > 20);
        rv.smoothScrollBy(0, 1);
        idle();
        // A second nudge after the restore saves the current first visible row under ip, replacing
        // 12. Had the restore run again, the list would have jumped back and this would not match.
        assertEquals(first, MainActivity.prefs.getInt("ip", -1));
    }

    /** A row tap opens the detail dialog; tapping the idiom speaks it in UK English; close dismisses it. */
    @Test
    public void idiomDialogSpeaksAndCloses() {
        a = start();
        // Tapping the second row's layout opens the dialog for Piece of cake.
        tab(3).getChildAt(1).findViewById(R.id.layout).performClick();
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("Piece of cake", "Very easy", "It was a piece of cake.", "Close"), texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.idiom).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The UK locale is made available before the init callback is fired by hand, so once init
        // reports SUCCESS the engine speaks in Locale.UK.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Piece of cake", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        // A second tap speaks with a new engine and shuts the first one down.
        d.findViewById(R.id.idiom).performClick();
        assertTrue(shadowOf(tts).isShutdown());
        assertNotSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance());
        d.findViewById(R.id.text_close).performClick();
        assertFalse(d.isShowing());
    }
}
