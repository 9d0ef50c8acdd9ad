/*
 * Starts the subscription purchase flow for a selected SKU and passes along the plan id already
 * held. The flow runs in a PurchaseFlowTask. The task runs right away when the billing service is
 * connected; otherwise it is handed to startServiceConnection.
 */
package app.ui.consumers;

import com.android.billingclient.api.SkuDetails;
import com.raldetec.renroto.ui.activities.SubscriptionActivity;

import app.billing.BillingManager;
import app.billing.PurchaseFlowTask;
import app.flow.BillingViewModel;

public final class PurchaseFlowListener implements io.reactivex.functions.Consumer {
    public final SubscriptionActivity activity;

    public PurchaseFlowListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        SubscriptionActivity activity = this.activity;
        BillingViewModel.SkuSelection skuSelection = (BillingViewModel.SkuSelection) o;

        BillingManager billingClient = activity.subscriptionManager;
        SkuDetails skuDetails = skuSelection.sku;
        // The selection's planId is passed to the task as the old SKU, alongside the new SKU
        // details.
        String oldSkuId = skuSelection.planId;

        // No result from this call is used; it throws NullPointerException if subscriptionManager
        // is null.
        billingClient.getClass();
        timber.log.Timber.d("initiate purchase flow skuId=%s", skuDetails.a());
        timber.log.Timber.d("old sku = %s", oldSkuId);
        // The type is fixed to subs and is only logged here.
        String skuType = "subs";
        timber.log.Timber.d("billing type: %s", skuType);
        PurchaseFlowTask runnable = new PurchaseFlowTask(billingClient, skuDetails, oldSkuId);
        // Checking serviceConnected first means an existing connection is used directly rather
        // than started again.
        if (billingClient.serviceConnected) {
            runnable.run();
        } else {
            billingClient.startServiceConnection(runnable);
        }
    }
}
