/*
 * When the billing connection started by BillingManager's constructor succeeds, reads the already
 * owned INAPP purchases and passes a non-empty list to handlePurchases. This way a purchase left
 * unconsumed earlier is verified, stored and consumed at startup. A failed setup or a disconnect
 * does nothing.
 */
package com.BradeMex.Teacher;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingManager billingManager;

    public BillingSetupListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Purchase.PurchasesResult queryPurchase = billingManager.billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            List<Purchase> queryPurchases = queryPurchase.getPurchasesList();
            if (queryPurchases != null && queryPurchases.size() > 0) {
                billingManager.handlePurchases(queryPurchases);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {}

}
