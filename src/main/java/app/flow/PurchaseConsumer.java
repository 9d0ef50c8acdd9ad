/*
 * Consumer run after a user result arrives for a purchase; it ignores the user and publishes the
 * purchase it was created with.
 */
package app.flow;

import com.android.billingclient.api.Purchase;
import com.raldetec.renroto.models.User;

public final class PurchaseConsumer implements io.reactivex.functions.Consumer<User> {
    public final SubscriptionViewModel viewModel;
    public final Purchase purchase;

    public PurchaseConsumer(final SubscriptionViewModel viewModel, final Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public void accept(final User user) {
        final SubscriptionViewModel viewModel = this.viewModel;
        final Purchase purchase = this.purchase;
        // The purchase comes from construction time, so each consumer is bound to one purchase.
        viewModel.purchaseSubject.onNext(purchase);
    }
}
