/*
 * Checks the Grammar, Conversation and Letter Writing lists of a started MainActivity, and the
 * ActivutyRead screen that a tapped row opens, in paid and unpaid variants. The open helper
 * selects a tab, lets the looper run and expands every group of the given ExpandableListView. It
 * then returns the texts in display order, so each header is followed by its child rows.
 * BookFragment and LetterFragment expose their lists as static fields, which the tests read
 * directly. Started intents are taken from the activity's shadow and fed to a freshly built
 * ActivutyRead, so that screen is checked with the same extras.
 */
package com.BradeMex.Teacher;

import android.content.Intent;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.applovin.mediation.ads.MaxAdView;
import com.appodeal.ads.Appodeal;
import org.junit.Test;
import org.robolectric.Robolectric;
import java.time.Duration;
import java.util.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Grammar, Letter Writing and Conversation tabs and the reading screen. */
public class ListsTest extends AppHarness {
    MainActivity a;

    /**
     * Groups are expanded only after the first idle, so the group count reflects the loaded data.
     * The second idle lays out the new child rows before texts reads them.
     */
    List<String> open(int tab, ExpandableListView list) {
        a.tabLayout.getTabAt(tab).select();
        idle();
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) list.expandGroup(i);
        idle();
        return texts(list);
    }

    /**
     * Reads the offline icon's visibility in the row at this on-screen position; with groups
     * expanded, row 1 is the first lesson under the first header.
     */
    int offline(int row) {
        return BookFragment.expandableList.getChildAt(row).findViewById(R.id.image_offline).getVisibility();
    }

    /** Shown headers in integer key order, hidden ones leaving no gap, with their lessons; no offline icon unpaid. */
    @Test
    public void grammarTabShowsShownHeadersInKeyOrder() throws Exception {
        // Keys 10, 5 and 2 are stored out of order. Sorted as integers they give 2, 5, 10, so
        // Nouns comes before Verbs, although the string '10' sorts before '2'. Hidden at 5 is
        // dropped.
        data(DATA.replace("'0':{'name':'Nouns','show':true},'1':{'name':'Hidden','show':false},'2':{'name':'Verbs','show':true}",
                "'10':{'name':'Verbs','show':true},'5':{'name':'Hidden','show':false},'2':{'name':'Nouns','show':true}"));
        a = start();
        assertEquals(Arrays.asList("Nouns", "Common nouns", "Verbs", "Tenses", "Modals"), open(0, BookFragment.expandableList));
        // headMap is keyed by display position (0 and 1), not by the data keys 2 and 10, so the
        // hidden header leaves no gap.
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), BookFragment.headMap.keySet());
        assertEquals(View.GONE, offline(1));
    }

    /** A header without lessons still counts, the adapter is built with every group; purchased rows show the offline icon. */
    @Test
    public void headerWithoutListStillGetsItsGroupAndPaidShowsOfflineIcon() throws Exception {
        // Turns the hidden header into a shown Articles header with no lessons; it still appears
        // between Nouns and Verbs, with no child rows.
        data(DATA.replace("'name':'Hidden','show':false", "'name':'Articles','show':true"));
        paid();
        a = start();
        assertEquals(Arrays.asList("Nouns", "Common nouns", "Articles", "Verbs", "Tenses", "Modals"), open(0, BookFragment.expandableList));
        // The progress bar is gone once the list has loaded.
        assertEquals(View.GONE, ((BookFragment) a.fragments.get(0)).progressBar.getVisibility());
        assertEquals(View.VISIBLE, offline(1));
    }

    /** The Letter Writing tab. */
    @Test
    public void letterTabShowsShownHeadersWithLetters() {
        a = start();
        assertEquals(Arrays.asList("Formal", "Complaint", "Informal", "Thanks"), open(2, LetterFragment.expandableList));
    }

    /** Conversation rows; a tapped row opens its page unpaid. */
    @Test
    public void conversationRowOpensReading() {
        a = start();
        a.tabLayout.getTabAt(1).select();
        idle();
        RecyclerView rv = Fragment_conversation.recyclerView;
        assertEquals(Arrays.asList("At the bank", "At school"), texts(rv));
        rv.getChildAt(1).findViewById(R.id.layout).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivutyRead.class.getName(), i.getComponent().getClassName());
        // The html extra carries the row's page URL. Status is the text false when unpaid, so it
        // is compared as a string.
        assertEquals("file:///school.html", i.getStringExtra("html"));
        assertEquals("false", i.getStringExtra("status"));
    }

    /** A tapped lesson highlights, 250 ms later opens the reading screen (paid: no banner), which loads the page. */
    @Test
    public void lessonRowHighlightsThenOpensReading() {
        paid();
        a = start();
        open(0, BookFragment.expandableList);
        View row = BookFragment.expandableList.getChildAt(1).findViewById(R.id.layout);
        row.performClick();
        // The click swaps in the selected background at once, before any delay.
        assertEquals(R.drawable.solid_select_list, shadowOf(row.getBackground()).getCreatedFromResId());
        // At 249 ms nothing has started. One more millisecond reaches the 250 ms delay, which
        // restores the white background and starts the reading screen.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(249));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(R.drawable.solid_white_list, shadowOf(row.getBackground()).getCreatedFromResId());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("true", i.getStringExtra("status"));
        // Building ActivutyRead with the captured intent lets it read the extras; the page URL
        // ends up in the static webView.
        ActivutyRead r = Robolectric.buildActivity(ActivutyRead.class, i).setup().get();
        idle();
        assertEquals("file:///nouns.html", shadowOf(ActivutyRead.webView).getLastLoadedUrl());
        // With status true, no banner view is created and no Appodeal ad is shown.
        assertNull(r.bannerView);
        assertTrue(Appodeal.shown.isEmpty());
    }

    /** Unpaid, the reading screen shows the banner boaChecker names: AppLovin at the bottom, or Appodeal's (8). */
    @Test
    public void unpaidReadingShowsTheNamedBanner() throws Exception {
        a = start();
        open(0, BookFragment.expandableList);
        BookFragment.expandableList.getChildAt(1).findViewById(R.id.layout).performClick();
        idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("false", i.getStringExtra("status"));
        ViewGroup content = Robolectric.buildActivity(ActivutyRead.class, i).setup().get().findViewById(android.R.id.content);
        idle();
        // Child 0 of the content frame is the screen's layout, so child 1 is the banner added over
        // it.
        View ad = content.getChildAt(1);
        assertTrue(ad instanceof MaxAdView);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        assertTrue(Appodeal.shown.isEmpty());
        // Changes the value the banner choice is read from. The activity is then paused and
        // resumed, and the new value is expected to apply to the next reading screen built.
        data(DATA.replace("applob", "appob"));
        controller.pause().resume();
        idle();
        content = Robolectric.buildActivity(ActivutyRead.class, i).setup().get().findViewById(android.R.id.content);
        idle();
        // Appodeal type 8 is shown instead, and the content frame holds only the layout, with no
        // AppLovin view.
        assertEquals(Arrays.asList(8), Appodeal.shown);
        assertEquals(1, content.getChildCount());
    }
}
