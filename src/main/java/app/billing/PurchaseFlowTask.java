/*
 * Holds the manager, SKU details and replaced SKU until run, which calls launchBillingFlow on the
 * manager's client with the manager's activity; the returned result is only logged and nothing is
 * published to the manager's subjects.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

/**
 * Launches the purchase flow for a subscription SKU, replacing oldSku (null when there is none).
 */
public final class PurchaseFlowTask implements Runnable {

    public final BillingManager manager;

    public final SkuDetails skuDetails;

    public final String oldSku;

    public PurchaseFlowTask(BillingManager manager, SkuDetails skuDetails, String oldSku) {
        this.manager = manager;
        this.skuDetails = skuDetails;
        this.oldSku = oldSku;
    }

    @Override
    public void run() {
        f.a.a.a.g_2 result = manager.client.launchBillingFlow(manager.activity, skuDetails, oldSku);
        timber.log.Timber.d("launch billing flow: %s", result);
    }
}
