/*
 * Checks the remove-ads offer, Play Billing through BillingManager, the bank payment check by
 * device ID, and how the purchase state is stored. Closing the app from the back dialog shows the
 * offer. Its purchase button reveals the billing and bank options. The bank option opens a dialog
 * that shows and copies the device ID and checks it against the loaded data. BillingManager is
 * also built directly and fed BillingResult and Purchase objects to reach each branch.
 * readPurchaseState gives the empty string until a payment succeeds, and PAID after.
 */
package com.BradeMex.Teacher;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.*;

/** The purchase offer, billing, the bank check and the purchase state. */
public class PurchaseTest extends AppHarness {
    /**
     * Toast texts for a billing service that is unavailable and for a bank check that finds no
     * matching device.
     */
    static final String UNAVAILABLE = "Error Billing service unavailable on device.", NONE = "There is no any associated payment!";

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static View latest() {
        return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /**
     * Purchase JSON for offline_reading in the given raw state, with single quotes turned into
     * double quotes before parsing. The second argument is a fixed signature string; a raw state
     * of 4 yields a pending purchase.
     */
    static Purchase purchase(int state) throws Exception {
        return new Purchase(("{'productId':'offline_reading','purchaseState':" + state + ",'purchaseToken':'t','acknowledged':false}").replace('\'', '"'), "c2ln");
    }

    /** Back, close, then the offer's purchase, billing, bank and close. */
    @Test
    public void purchaseOfferLeadsToBillingAndTheBankOption() throws Exception {
        MainActivity a = start();
        // Back shows the close-app dialog, found under the empty tag; its close button brings up
        // the purchase offer.
        a.onBackPressed();
        idle();
        click(((CloseAppDialog) a.getSupportFragmentManager().findFragmentByTag("")).getView(), R.id.txt_close);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        View o = latest();
        click(o, R.id.btn_purchase);
        // Pressing purchase hides the button itself and shows both payment options.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.VISIBLE), Arrays.asList(o.findViewById(R.id.btn_purchase).getVisibility(),
                o.findViewById(R.id.layout_remove_ads).getVisibility(), o.findViewById(R.id.layout_remove_ads_cbe).getVisibility()));
        click(o, R.id.layout_remove_ads);
        assertEquals(UNAVAILABLE, toast());
        click(o, R.id.layout_remove_ads_cbe);
        AlertDialog bank = ShadowAlertDialog.getLatestAlertDialog();
        View b = latest();
        // The bank dialog shows the device ID after " ID = ", and the copy button puts the same
        // text on the clipboard.
        assertTrue(texts(b).contains(" ID = " + DEVICE));
        click(b, R.id.text_id_copy);
        assertTrue(((ClipboardManager) a.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString()
                .endsWith(" ID = " + DEVICE));
        assertTrue(toast().startsWith("ID has been copied!"));
        click(b, R.id.text_check_payment);
        // The default data has no entry for this device, so the check finds nothing and the state
        // stays empty.
        assertTrue(toast().startsWith(NONE));
        assertEquals("", MainActivity.readPurchaseState());
        click(b, R.id.txt_close);
        assertFalse(bank.isShowing());
        click(o, R.id.btn_close);
        assertFalse(offer.isShowing());
    }

    /** Check payment pays only a listed device with show "true". */
    @Test
    public void bankCheckPaysOnlyAListedShownDevice() throws Exception {
        MainActivity a = start();
        BookFragment.showPurchaseDialog(a);
        click(latest(), R.id.layout_remove_ads_cbe);
        View b = latest();
        // A matching device whose show value is 'false' does not pay.
        data(DATA.replace("'other-1','show':'true'", "'" + DEVICE + "','show':'false'"));
        click(b, R.id.text_check_payment);
        assertTrue(toast().startsWith(NONE));
        assertEquals("", MainActivity.readPurchaseState());
        // Padding the device and the show value with spaces still pays, so both are compared after
        // trimming.
        data(DATA.replace("'other-1','show':'true'", "' " + DEVICE + " ','show':' true'"));
        click(b, R.id.text_check_payment);
        assertEquals(PAID, MainActivity.readPurchaseState());
        // The acknowledgement names the buyer from the matching entry and ends with a space.
        assertEquals("Congratulations! Kebede, offline mode has been enabled. ", ((TextView) b.findViewById(R.id.txt_acknnowledgement)).getText().toString());
    }

    /** The menu's remove-ads entry reaches billing, which answers unavailable. */
    @Test
    public void menuRemoveAdsReachesBilling() {
        View root = start().getWindow().getDecorView();
        click(root, R.id.btn_menu);
        click(root, R.id.layout_remove_ads);
        assertEquals(UNAVAILABLE, toast());
    }

    /** OnPurchasesUpdated's branches; handlePurchases rejects a bad signature, stopping there, and toasts PENDING and UNSPECIFIED. */
    @Test
    public void billingBranches() throws Exception {
        start();
        // Called directly, so each onPurchasesUpdated and handlePurchases branch is reached
        // without a real purchase flow.
        BillingManager m = new BillingManager(null, app);
        m.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Arrays.asList(purchase(4)));
        assertEquals("Purchase is Pending. Please complete Transaction", toast());
        m.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, ""), null);
        assertEquals("Purchase Canceled", toast());
        m.onPurchasesUpdated(result(BillingResponseCode.ERROR, "boom"), null);
        assertEquals("Error boom", toast());
        // OK with a null purchase list counts as an error and toasts the debug message.
        m.onPurchasesUpdated(result(BillingResponseCode.OK, "none"), null);
        assertEquals("Error none", toast());
        // The reset makes the toast count start from zero, so the next line proves
        // ITEM_ALREADY_OWNED shows nothing.
        ShadowToast.reset();
        m.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, ""), null);
        assertEquals(0, ShadowToast.shownToastCount());
        // With the fixed signature the first purchase fails verification. The invalid toast
        // appears, the pending second purchase is never handled and the state stays empty.
        m.handlePurchases(Arrays.asList(purchase(0), purchase(4)));
        assertEquals("Error : Invalid Purchase", toast());
        assertEquals("", MainActivity.readPurchaseState());
        // Overriding getPurchaseState to UNSPECIFIED_STATE reaches the branch that toasts an
        // unknown status.
        m.handlePurchases(Arrays.asList(new Purchase(purchase(0).getOriginalJson(), "c2ln") {
            @Override
            public int getPurchaseState() {
                return PurchaseState.UNSPECIFIED_STATE;
            }
        }));
        assertEquals("Purchase Status Unknown", toast());
    }

    /** The state is stored encrypted and read back by readPurchaseState. */
    @Test
    public void purchaseStateRoundTripsEncrypted() throws Exception {
        start();
        assertEquals("", MainActivity.readPurchaseState());
        paid();
        assertEquals(PAID, MainActivity.readPurchaseState());
        Map<String, ?> stored = MainActivity.taskRunner.a.prefs.getAll();
        // Only one entry is stored, and neither the plain key nor the plain PAID value is present,
        // so both key and value are stored encoded.
        assertEquals(1, stored.size());
        assertFalse(stored.containsKey("purchasestatus@#$%*&DrEnglish") || stored.containsValue(PAID));
    }

    /** Repeated sign-in (signed in earlier, no current user) reads "adType" into prefs. */
    @Test
    public void repeatedSignInReadsAdType() {
        // Setting signedInKey before start sends it down the repeated sign-in path, which writes
        // adType max into prefs.
        app.getSharedPreferences("MusahredP", 0).edit().putBoolean("signedInKey", true).commit();
        start();
        assertEquals("max", MainActivity.prefs.getString("adType", null));
    }
}
