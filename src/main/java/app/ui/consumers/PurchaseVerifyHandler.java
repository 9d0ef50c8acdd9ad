/*
 * For each emitted billing Purchase, copies its fields a and b into a model Purchase as data and
 * signature. It posts that through the API client's createPurchase on the IO scheduler and
 * observes the reply on the main thread. Success goes to PurchaseConsumer together with the
 * original billing purchase, and failure goes to ErrorConsumer. The subscription is added to the
 * view model's disposables.
 */
package app.ui.consumers;

import com.android.billingclient.api.Purchase;

import app.flow.ErrorConsumer;
import app.flow.PurchaseConsumer;
import app.flow.SubscriptionViewModel;
import io.reactivex.functions.Consumer;

public final class PurchaseVerifyHandler implements Consumer {
   public final SubscriptionViewModel presenter;

   public PurchaseVerifyHandler(SubscriptionViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      SubscriptionViewModel presenter = this.presenter;
      Purchase purchase = (Purchase) value;
      com.raldetec.renroto.models.Purchase record = new com.raldetec.renroto.models.Purchase();
      record.data = purchase.a;
      record.signature = purchase.b;
      io.reactivex.disposables.Disposable disposable = app.support.util.outline.Outlines.passThrough(presenter.application.apiClient.service.createPurchase(record).subscribeOn(io.reactivex.schedulers.Schedulers.io())).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new PurchaseConsumer(presenter, purchase), new ErrorConsumer(presenter));
      presenter.disposables.add(disposable);
   }
}
