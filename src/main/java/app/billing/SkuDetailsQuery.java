/*
 * Holds everything the query needs until run, which passes the type and ids to the manager's
 * client and adapts the listener's onSkuDetailsResponse as the asynchronous callback; no result is
 * stored here.
 */
package app.billing;

import java.util.List;

import app.ui.consumers.SkuDetailsListener;

/**
 * Queries the details of the given SKUs of one type; the answer goes to the callback.
 */
public final class SkuDetailsQuery implements Runnable {

    public final BillingManager manager;

    public final List<String> skuIds;

    public final String skuType;

    public final SkuDetailsListener callback;

    public SkuDetailsQuery(BillingManager manager, List<String> skuIds, String skuType, SkuDetailsListener callback) {
        this.manager = manager;
        this.skuIds = skuIds;
        this.skuType = skuType;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.client.querySkuDetailsAsync(skuType, skuIds, callback::onSkuDetailsResponse);
    }
}
