package app.flow;

import com.android.billingclient.api.Purchase;
import com.raldetec.renroto.models.User;

public final class PurchaseConsumer implements g.a.n.d_2<User> {
    public final SubscriptionViewModel viewModel;
    public final Purchase purchase;

    public PurchaseConsumer(final SubscriptionViewModel viewModel, final Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public void a(final User user) {
        final SubscriptionViewModel viewModel = this.viewModel;
        final Purchase purchase = this.purchase;
        viewModel.purchaseSubject.e(purchase);
    }
}
