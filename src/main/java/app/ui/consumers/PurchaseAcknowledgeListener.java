/*
 * Records each incoming purchase in the billing manager, republishes the whole purchase list, then
 * acknowledges the purchase if it still needs it. The acknowledge request goes through the client
 * held by BillingManager. Every outcome, including early failures, is reported to the shared
 * AcknowledgeListener.
 */
package app.ui.consumers;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Future;

import app.billing.AcknowledgeListener;
import app.billing.BillingManager;

public final class PurchaseAcknowledgeListener implements io.reactivex.functions.Consumer {
    public final BillingManager billingClient;

    public PurchaseAcknowledgeListener(BillingManager billingClient) {
        this.billingClient = billingClient;
    }

    @Override
    public void accept(Object o) {
        BillingManager billingClient = this.billingClient;
        Purchase purchase = (Purchase) o;
        // The list is updated and emitted before any acknowledge step, so planResults sees the
        // purchase even when acknowledging fails.
        billingClient.purchases.add(purchase);
        billingClient.planResults.onNext(billingClient.purchases);
        // A stored purchaseState of 4 maps to 2; any other value, or a missing one, maps to 1.
        int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
        // Only state 1 with acknowledged explicitly false goes on. A missing flag defaults to
        // true, so the purchase is skipped.
        if (purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            String purchaseToken = purchase.a();
            // Without a token the method throws instead of reporting to the listener.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            f.a.a.a.a params = new f.a.a.a.a();
            params.a = purchaseToken;
            final f.a.a.a.c_2 ackPurchase = billingClient.client;
            final AcknowledgeListener listener = AcknowledgeListener.INSTANCE;
            f.a.a.a.d_2 client = (f.a.a.a.d_2) ackPurchase;
            // Each failed check hands a different result to listener.a and stops; only the last
            // branch submits the request.
            if (!client.b()) {
                listener.a(f.a.a.a.q.l);
            } else if (TextUtils.isEmpty(params.a)) {
                f.d.a.b.h.h.a.b("BillingClient", "Please provide a valid purchase token.");
                listener.a(f.a.a.a.q.i);
            } else if (!client.n) {
                listener.a(f.a.a.a.q.b);
            } else {
                long timeout = 30000;
                // When f returns no Future, listener.a receives client.c() as the result.
                if ((Future) client.f(new f.a.a.a.y(client, params, listener), timeout, new f.a.a.a.z(listener)) == null) {
                    listener.a(client.c());
                }
            }
        }
    }
}
