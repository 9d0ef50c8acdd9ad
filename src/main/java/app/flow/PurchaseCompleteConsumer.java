/*
 * Takes the freshly fetched user and publishes it on userSubject, then publishes the purchase this
 * consumer was built with on purchaseSubject.
 */
package app.flow;

import com.android.billingclient.api.Purchase;
import com.raldetec.renroto.models.User;

public final class PurchaseCompleteConsumer implements io.reactivex.functions.Consumer<User> {
    public final BillingViewModel manager;
    public final Purchase purchase;

    public PurchaseCompleteConsumer(BillingViewModel manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void accept(User fetchedUser) {
        manager.userSubject.onNext(fetchedUser);
        manager.purchaseSubject.onNext(purchase);
    }
}
