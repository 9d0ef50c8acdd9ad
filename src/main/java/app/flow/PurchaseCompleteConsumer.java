package app.flow;

import com.android.billingclient.api.Purchase;
import com.raldetec.renroto.models.User;

public final class PurchaseCompleteConsumer implements g.a.n.d_2<User> {
    public final BillingViewModel manager;
    public final Purchase purchase;

    public PurchaseCompleteConsumer(BillingViewModel manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void a(User fetchedUser) {
        manager.userSubject.e(fetchedUser);
        manager.purchaseSubject.e(purchase);
    }
}
