/*
 * Runs the in-app purchase of the single "offline_reading" product with the Play Billing library.
 * The constructor builds a client, with this object as the purchase listener, and connects;
 * BillingSetupListener then passes already owned purchases to handlePurchases. launchPurchase
 * reconnects first if the client is not ready, then querySkuDetails opens the purchase screen. The
 * result comes back through onPurchasesUpdated, which also feeds handlePurchases. A verified
 * purchase that is not yet acknowledged is written to MainActivity's storage session and consumed,
 * and other screens read that stored state back through MainActivity.readPurchaseState.
 */
package com.BradeMex.Teacher;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener {

    public Activity activity;
    public Context context;

    public BillingClient billingClient;
    public ConsumeListener consumeListener = new ConsumeListener();

    public BillingManager(Activity activity, Context context) {

        this.context = context;
        this.activity = activity;

        // The client is built from MainActivity.appContext, not from the constructor's context
        // argument. The library requires enablePendingPurchases before build, or build throws.
        billingClient = BillingClient.newBuilder(MainActivity.appContext).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Acts only on purchases whose SKUs include offline_reading and ignores other products.
     * Purchased ones must pass the signature check before anything is stored. Pending and
     * unspecified ones only show a toast.
     */
    public void handlePurchases(List<Purchase> purchases) {

        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains("offline_reading") && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                boolean isPremiumPurchased = false;
                // If verification throws an IOException, isPremiumPurchased stays false, so the
                // purchase is treated the same as one with a bad signature.
                try {
                    isPremiumPurchased = PurchaseSignatureVerifier.verifySignature(purchase.getOriginalJson(), purchase.getSignature());
                } catch (IOException e) {}

                if (!isPremiumPurchased) {

                    Toast.makeText(MainActivity.appContext, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    // This returns from the whole method, so purchases later in the list are not
                    // handled after one invalid signature.
                    return;

                }

                // Only unacknowledged purchases are stored and consumed. An already acknowledged
                // purchase passes through with no change and no toast.
                if (!purchase.isAcknowledged()) {

                    // Store the purchase state through the secure preferences editor
                    t4.a_2.a_3 editor = MainActivity.storageSession;
                    String key = t4.a_2.b("purchasestatus@#$%*&DrEnglish");
                    // The literal given here is the same one that this method,
                    // GrammarExpandableAdapter and ReadClickListener compare with
                    // readPurchaseState's result, so all of them must keep the same string.
                    String value = t4.a_2.a(editor.this$0, "#$$purchased%!@DrEng");
                    editor.a.putString(key, value);
                    MainActivity.storageSession.apply();
                    // Consuming the purchase also acknowledges it and lets the product be bought
                    // again. The result goes to the shared consumeListener.
                    billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), consumeListener);

                    try {
                        // Reads the stored state back; the success toast appears only when it
                        // matches the value just written.
                        if (MainActivity.readPurchaseState().equals("#$$purchased%!@DrEng")) {
                            Toast.makeText(MainActivity.appContext, "Ads has been removed successfully!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
            else if (purchase.getSkus().contains("offline_reading") && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                Toast.makeText(MainActivity.appContext, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            }
            else if (purchase.getSkus().contains("offline_reading") && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Toast.makeText(MainActivity.appContext, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * One instance, held in the consumeListener field, receives the result of every consumeAsync
     * call made by this manager.
     */
    public static final class ConsumeListener implements ConsumeResponseListener {

        @Override
        public void onConsumeResponse(BillingResult billingResult, String outToken) {
            billingResult.getResponseCode();
        }

    }

    /**
     * Asks for the INAPP details of offline_reading. On an OK result with a non-empty list, it
     * opens the purchase screen for the first entry on the stored activity, and the outcome
     * arrives later in onPurchasesUpdated. launchPurchase calls this only once the client reports
     * it is ready.
     */
    public void querySkuDetails() {

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("offline_reading");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {

            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // A null or empty list means the store returned no product for this id, so
                    // only a toast is shown.
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {

                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(activity, flowParams);

                    } else {
                        Toast.makeText(MainActivity.appContext, "Purchase Item not Found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(MainActivity.appContext, " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                }

            }

        });

    }

    /**
     * When the client is not ready, a new client replaces the field and querySkuDetails runs from
     * that client's setup callback. This path therefore never queries the product on a client
     * whose setup failed.
     */
    public void launchPurchase() {

        if (billingClient.isReady()) {

            Toast.makeText(MainActivity.appContext, "Please wait...", Toast.LENGTH_SHORT).show();
            querySkuDetails();

        } else {

            Toast.makeText(MainActivity.appContext, "Initializing Purchase...", Toast.LENGTH_SHORT).show();
            billingClient = BillingClient.newBuilder(MainActivity.appContext).enablePendingPurchases().setListener(this).build();

            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        querySkuDetails();
                    } else {
                        Toast.makeText(MainActivity.appContext, "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {}

            });

        }

    }

    /**
     * Sorts purchase results by response code. OK with a list goes to handlePurchases.
     * ITEM_ALREADY_OWNED reads the owned INAPP purchases so an earlier unconsumed purchase is
     * stored and consumed now. USER_CANCELED and every other code only show a toast; an OK result
     * with a null list also falls through to the error toast.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // queryPurchases returns its result synchronously, so the owned list can be handled
            // straight away inside this callback.
            Purchase.PurchasesResult queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();
            if (alreadyPurchases != null) {
                handlePurchases(alreadyPurchases);
            }
        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(MainActivity.appContext, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(MainActivity.appContext, "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
