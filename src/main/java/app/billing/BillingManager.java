/*
 * Building a manager passes the manager to the client's constructor and starts connecting at once.
 * The setup callback records the outcome and runs the task given to startServiceConnection only on
 * success. connect() supplies a task that, with queryOnConnect set, signals skuResults and
 * refreshes purchases. New and restored purchases both leave through purchaseUpdates. All outputs
 * are PublishSubjects, so a subscriber added late misses earlier emissions.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the Play billing client for one screen: connects, tells the screen when it may query the
 * subscription SKUs, passes on each new or restored purchase, and publishes the owned purchases.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public final Activity activity;

    /** With true, each finished connection also asks for the SKUs and publishes the owned purchases. */
    public final boolean queryOnConnect;

    public final f.a.a.a.c_2 client;

    /** Owned purchases: those found when connecting, plus each one acknowledged since. */
    public final List<Purchase> purchases = new ArrayList<Purchase>();

    /** The owned purchases, published whenever they change. */
    public final io.reactivex.subjects.PublishSubject<List<Purchase>> planResults = io.reactivex.subjects.PublishSubject.create();

    /** Emits once the client is connected: the SKUs may be queried. */
    public final io.reactivex.subjects.PublishSubject<Boolean> skuResults = io.reactivex.subjects.PublishSubject.create();

    /** Each purchase the client reports, from a purchase flow or a restore. */
    public final io.reactivex.subjects.PublishSubject<Purchase> purchaseUpdates = io.reactivex.subjects.PublishSubject.create();

    /** The owned purchases found by restorePurchases(). */
    public final io.reactivex.subjects.PublishSubject<List<Purchase>> restoreResults = io.reactivex.subjects.PublishSubject.create();

    /**
     * Set true only by a successful setup and false on disconnect; a failed setup leaves it
     * unchanged.
     */
    public boolean serviceConnected;

    /** 0 disconnected, 1 connecting, 2 connected. */
    public int connectionState;

    /** Response code of the last connection attempt: -1 until one finished, 0 when it succeeded. */
    public int state = -1;

    /**
     * connect() comes last so the client exists before the connection starts; a manager is already
     * connecting once built.
     */
    public BillingManager(Activity activity, boolean queryOnConnect) {
        this.activity = activity;
        this.queryOnConnect = queryOnConnect;
        this.client = new f.a.a.a.d_2(this);
        connect();
    }

    public void connect() {
        startServiceConnection(() -> {
            if (queryOnConnect) {
                skuResults.onNext(true);
                // Cleared before refilling so a reconnect replaces the list rather than adding the
                // same purchases twice; with two owned subscriptions it still holds two.
                purchases.clear();
                purchases.addAll(client.queryPurchases("subs"));
                planResults.onNext(purchases);
            }
        });
    }

    /** Connects the client, then runs the task if the connection succeeded. */
    public void startServiceConnection(final Runnable task) {
        // Marked connecting before the call, so it reads 1 until the callback sets 2 or 0.
        connectionState = 1;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(f.a.a.a.g_2 result) {
                timber.log.Timber.d("billing setup finished: %s", result);
                // Written on every finished setup, so it holds the latest attempt's code, not the
                // first.
                state = result.a;
                // Only 0 counts as success; any other code drops back to disconnected and the task
                // is never run.
                if (result.a == 0) {
                    serviceConnected = true;
                    connectionState = 2;
                    task.run();
                } else {
                    connectionState = 0;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                timber.log.Timber.d("billing service disconnected");
                // Resets both flags but keeps state at the last setup code, and starts no new
                // connection.
                serviceConnected = false;
                connectionState = 0;
            }
        });
    }

    /** Sends each owned subscription to purchaseUpdates (to be verified again), then the list to restoreResults. */
    public void restorePurchases() {
        // Runs no connection first and leaves the purchases field and planResults untouched.
        List<Purchase> owned = client.queryPurchases("subs");
        timber.log.Timber.d("restore purchases: %d", owned.size());
        for (Purchase purchase : owned) {
            purchaseUpdates.onNext(purchase);
        }
        restoreResults.onNext(owned);
    }

    @Override
    public void onPurchasesUpdated(f.a.a.a.g_2 result, List<Purchase> list) {
        // Only 0 passes purchases on; 1 and every other code are only logged.
        if (result.a == 0) {
            for (Purchase purchase : list) {
                purchaseUpdates.onNext(purchase);
            }
        } else if (result.a == 1) {
            timber.log.Timber.d("purchase flow cancelled by the user");
        } else {
            timber.log.Timber.e("purchase flow failed: %s", result);
        }
    }
}
