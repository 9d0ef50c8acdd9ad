package f.a.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;

/**
 * Stand-in for Google Play Billing's BillingClientImpl (renamed f.a.a.a.d_2). There is no Play
 * Store here, so it answers as for a user who has paid nothing: connecting succeeds, no purchase
 * is owned, a launched purchase flow ends as cancelled by the user, and a SKU query finds only the
 * details a test handed in. Answers arrive on the main thread, as the library posts them.
 * The static hooks setSkuDetails, deliverPurchase and reset, and the record launchedSkus, are for
 * tests; no app code uses them.
 */
public class d_2 extends c_2 {

    private static final List<SkuDetails> skuDetails = new ArrayList<SkuDetails>();

    private static final List<Purchase> owned = new ArrayList<Purchase>();

    private static d_2 latest;

    /** The SKU of each purchase flow launched, in order. */
    public static final List<String> launchedSkus = new ArrayList<String>();

    /** Test hook: the SKU details the store knows from now on. */
    public static void setSkuDetails(List<SkuDetails> details) {
        skuDetails.clear();
        skuDetails.addAll(details);
    }

    /** Test hook: the user bought this; it is owned from now on and the newest client is told. */
    public static void deliverPurchase(Purchase purchase) {
        owned.add(purchase);
        latest.listener.onPurchasesUpdated(q.ok, Collections.singletonList(purchase));
    }

    /** Test hook: forgets the handed-in SKU details and purchases. */
    public static void reset() {
        skuDetails.clear();
        owned.clear();
        launchedSkus.clear();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final PurchasesUpdatedListener listener;

    private boolean ready;

    /** acknowledging purchases is supported (known once connected) */
    public boolean n;

    public d_2(PurchasesUpdatedListener listener) {
        this.listener = listener;
        latest = this;
    }

    @Override
    public boolean b() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            n = true;
            stateListener.onBillingSetupFinished(q.ok);
        });
    }

    @Override
    public void querySkuDetailsAsync(String skuType, List<String> skuIds, SkuDetailsResponseListener responseListener) {
        // Readiness is checked neither here nor in launchBillingFlow and queryPurchases. The
        // library answers a client that is not connected with a disconnected result.
        List<SkuDetails> found = new ArrayList<SkuDetails>();
        for (SkuDetails details : skuDetails) {
            if (skuIds.contains(details.a())) {
                found.add(details);
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(q.ok, found));
    }

    @Override
    public g_2 launchBillingFlow(Activity activity, SkuDetails details, String oldSku) {
        launchedSkus.add(details.a());
        mainHandler.post(() -> listener.onPurchasesUpdated(q.userCanceled, null));
        return q.ok;
    }

    @Override
    public List<Purchase> queryPurchases(String skuType) {
        return new ArrayList<Purchase>(owned);
    }

    /** executeAsync: runs the task on the main thread; one not done within the timeout is cancelled and onTimeout runs. */
    public Future<?> f(Callable<?> task, long timeout, Runnable onTimeout) {
        FutureTask<?> future = new FutureTask<>(task);
        // The task goes to the main looper here, whereas the library runs it on a worker thread.
        mainHandler.post(future);
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeout);
        return future;
    }

    /** the result when a task could not be scheduled */
    public g_2 c() {
        return q.l;
    }

    /** Marks the owned purchase with this token acknowledged. */
    g_2 acknowledge(String purchaseToken) throws JSONException {
        for (Purchase purchase : owned) {
            if (purchase.a().equals(purchaseToken)) {
                purchase.c.put("acknowledged", true);
                return q.ok;
            }
        }
        return q.itemNotOwned;
    }
}
