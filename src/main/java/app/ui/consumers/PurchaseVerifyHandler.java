package app.ui.consumers;

import com.android.billingclient.api.Purchase;

import app.flow.ErrorConsumer;
import app.flow.PurchaseConsumer;
import app.flow.SubscriptionViewModel;
import g.a.n.d_2;

/**
 * Sends a billing Purchase to the server for verification.
 */
public final class PurchaseVerifyHandler implements d_2 {
   public final SubscriptionViewModel presenter;

   public PurchaseVerifyHandler(SubscriptionViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void a(Object value) {
      SubscriptionViewModel presenter = this.presenter;
      Purchase purchase = (Purchase) value;
      // The app's own Purchase model carries the billing purchase's data and signature.
      com.raldetec.renroto.models.Purchase record = new com.raldetec.renroto.models.Purchase();
      record.data = purchase.a;
      record.signature = purchase.b;
      g.a.m.b disposable = app.support.util.outline.Outlines.toObservable(presenter.application.accountStore.service.createPurchase(record).f(g.a.q.a.b)).b(g.a.l.b.a.a())
            .d(new PurchaseConsumer(presenter, purchase), new ErrorConsumer(presenter));
      presenter.disposables.c(disposable);
   }
}
