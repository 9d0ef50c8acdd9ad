/*
 * Requests subscription SKU details for the ids in SkuIds.SUBSCRIPTIONS, using the "subs" type,
 * whenever the stream emits. The subscription manager's serviceConnected flag decides whether the
 * query runs now or is passed to startServiceConnection.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;

import java.util.Arrays;
import java.util.List;

import app.billing.BillingManager;
import app.billing.SkuDetailsQuery;
import app.billing.SkuIds;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SkuQueryConsumer implements Consumer {
    public final SubscriptionActivity activity;

    public SkuQueryConsumer(final SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        Timber.d("query sku details");
        // The logged billing type is the same literal that is passed to the query below.
        Timber.d("billing type: %s", "subs");
        BillingManager billingHelper = this.activity.subscriptionManager;
        // Arrays.asList wraps the array as a fixed-size list, so the ids keep their order, and
        // adding or removing through the list throws UnsupportedOperationException.
        List list = Arrays.asList(SkuIds.SUBSCRIPTIONS);
        SkuDetailsListener callback = new SkuDetailsListener(this.activity);
        Timber.d("query sku details async");
        // The same query object runs on either path; results go to SkuDetailsListener, which holds
        // this activity.
        SkuDetailsQuery query = new SkuDetailsQuery(billingHelper, list, "subs", callback);
        // run right away when connected, otherwise connect first
        if (billingHelper.serviceConnected) {
            query.run();
        } else {
            billingHelper.startServiceConnection(query);
        }
    }
}
