/*
 * Exercises MainActivity's side menu: opening and closing the navigation card, the update dialog,
 * the store links, sharing, and the about and privacy dialogs. The tap helper clicks a view by id
 * anywhere in the window and returns the navigation card, so its visibility can be read after each
 * click. The update helper looks up a DialogFragment by tag. The menu's update dialog uses tag and
 * the one shown at start uses Tag, so only the case tells them apart. The opened helper consumes
 * the next started activity and checks it is ACTION_VIEW for the given URL.
 */
package com.BradeMex.Teacher;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The side menu and its entries. */
public class MenuTest extends AppHarness {
    /**
     * Prefix to which a package id is appended to form a store page URL.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    MainActivity a;

    View tap(int id) {
        click(a.getWindow().getDecorView(), id);
        return a.findViewById(R.id.layout_navi);
    }

    DialogFragment update(String tag) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    void opened(String url) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    /** Menu button and more icon toggle the navigation card, the close icon hides it. */
    @Test
    public void menuTogglesNavigation() {
        a = start();
        View navi = a.findViewById(R.id.layout_navi);
        assertEquals(View.GONE, navi.getVisibility());
        a.findViewById(R.id.btn_menu).performClick();
        // The first open comes from the button's own click and starts an animation on the card.
        assertEquals(View.VISIBLE, navi.getVisibility());
        assertNotNull(navi.getAnimation());
        // Each tap toggles the card: the menu button now hides it, the more icon shows it again,
        // and a second tap on the more icon hides it.
        assertEquals(View.GONE, tap(R.id.btn_menu).getVisibility());
        assertEquals(View.VISIBLE, tap(R.id.image_more_vert).getVisibility());
        assertEquals(View.GONE, tap(R.id.image_more_vert).getVisibility());
        tap(R.id.image_more_vert);
        // Once the more icon has reopened the card, the close icon hides it.
        assertEquals(View.GONE, tap(R.id.image_close).getVisibility());
    }

    /** Check update shows the newer version and opens its store page; at start for a signed-in user. */
    @Test
    public void updateDialog() {
        a = start();
        tap(R.id.text_check_update);
        DialogFragment d = update("tag");
        // The dialog cannot be cancelled, and unpaid its close button is hidden, so leaving it
        // means taking the download.
        assertFalse(d.isCancelable());
        assertTrue(texts(d.getView()).containsAll(java.util.Arrays.asList("2.0", "Faster\nFixes", "Get it")));
        assertEquals(View.GONE, d.getView().findViewById(R.id.btn_close).getVisibility());
        click(d.getView(), R.id.txt_download);
        opened(STORE + "com.example.next");
        // After sign-in, a new start shows the update dialog by itself under the tag Tag.
        signedIn();
        a = start();
        assertTrue(update("Tag").getDialog().isShowing());
        assertTrue(texts(update("Tag").getView()).contains("2.0"));
    }

    /** Equal code toasts and dismisses, non-numeric code shows nothing at start, paid keeps the close button. */
    @Test
    public void updateRules() throws Exception {
        // Making the data's version code equal to the installed one turns the check into a toast
        // with no dialog.
        data(DATA.replace("'5'", "'1'"));
        a = start();
        tap(R.id.text_check_update);
        assertEquals("The latest version has already been installed!", ShadowToast.getTextOfLatestToast());
        assertNull(update("tag"));
        // A version code that is not a number gives no dialog at start.
        data(DATA.replace("'5'", "'v5'"));
        signedIn();
        a = start();
        assertNull(update("Tag"));
        data(DATA);
        paid();
        a = start();
        tap(R.id.text_check_update);
        // For a paid user the update dialog keeps its close button.
        assertEquals(View.VISIBLE, update("tag").getView().findViewById(R.id.btn_close).getVisibility());
    }

    /** Rate app, share, about us and privacy policy. */
    @Test
    public void rateShareAboutPrivacy() {
        a = start();
        tap(R.id.rate_app);
        opened(STORE + "com.BradeMex.Teacher");
        tap(R.id.text_share);
        ClipboardManager c = (ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied text ends with a newline followed by the app's own store link.
        assertTrue(c.getPrimaryClip().getItemAt(0).getText().toString().endsWith("\n" + STORE + "com.BradeMex.Teacher"));
        assertEquals("Link has been copied!", ShadowToast.getTextOfLatestToast());
        tap(R.id.text_aboutUs);
        assertTrue(shown().contains(a.getString(R.string.about_text)));
        tap(R.id.txt_privacy);
        assertTrue(shown().contains(a.getString(R.string.privacy_text)));
    }

    /**
     * Asserts the latest dialog is still showing, then returns its texts.
     */
    static java.util.List<String> shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return texts(d.getWindow().getDecorView());
    }
}
