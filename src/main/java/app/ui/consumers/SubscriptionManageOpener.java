/*
 * Consumer that opens the store's subscription management page for the emitted SKU from the
 * subscription screen.
 */
package app.ui.consumers;

import android.content.Intent;
import android.net.Uri;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;

import io.reactivex.functions.Consumer;

public final class SubscriptionManageOpener implements Consumer {
    public final SubscriptionActivity subscriptionActivity;
    
    @Override
    public final void accept(Object obj) {
        SubscriptionActivity activity = this.subscriptionActivity;
        String sku = (String) obj;
        // The package name is fixed and only the SKU varies, so the page shown is for the emitted
        // subscription within this app.
        String url = "https://play.google.com/store/account/subscriptions?package=com.raldetec.renroto&sku="
                + sku;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    
    public SubscriptionManageOpener(SubscriptionActivity subscriptionActivity) {
        this.subscriptionActivity = subscriptionActivity;
    }
}
