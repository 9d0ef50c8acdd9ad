/*
 * Handles the reply to a subscription SKU query and publishes the details to the subscription view
 * model. A failed query is only logged, and an empty or null list is dropped.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;

import app.flow.BillingViewModel;

import java.util.List;

public final class SkuDetailsListener {
    public final SubscriptionActivity activity;

    public SkuDetailsListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    public void onSkuDetailsResponse(f.a.a.a.g_2 result, List skuDetailsList) {
        SubscriptionActivity activity = this.activity;
        activity.getClass();
        timber.log.Timber.d("query sku details responded with responseCode=" + result.a + " skuDetailsList=" + skuDetailsList);
        // Any nonzero a logs a warning and sends nothing to the view model.
        if (result.a != 0) {
            timber.log.Timber.w("Unsuccessful query for type: subs. Error code: " + result);
        } else {
            // Only a non-empty list reaches skuListSubject; with null or an empty list,
            // subscribers receive nothing.
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                timber.log.Timber.d("successful sku query: %s", skuDetailsList);
                BillingViewModel viewModel = activity.viewModel;
                viewModel.getClass();
                timber.log.Timber.d("set subscriptions: %s", skuDetailsList);
                viewModel.skuListSubject.onNext(skuDetailsList);
            }
        }
    }
}
