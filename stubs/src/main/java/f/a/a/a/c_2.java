package f.a.a.a;

import android.app.Activity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingClient (renamed f.a.a.a.c_2), with the calls the app's
 * BillingManager makes. Its one implementation is the stand-in client d_2.
 */
public abstract class c_2 {

    /** isReady */
    public abstract boolean b();

    public abstract void startConnection(BillingClientStateListener listener);

    /**
     * The library takes the type and ids in a SkuDetailsParams instead.
     */
    public abstract void querySkuDetailsAsync(String skuType, List<String> skuIds, SkuDetailsResponseListener listener);

    /** Starts the purchase flow for the SKU, replacing oldSku (null for none). */
    public abstract g_2 launchBillingFlow(Activity activity, SkuDetails skuDetails, String oldSku);

    /** The purchases of this type the user owns. */
    public abstract List<Purchase> queryPurchases(String skuType);
}
