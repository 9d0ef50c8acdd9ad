/*
 * Checks the latest purchase list for either of two known product ids and reports the result on
 * the billing view model's loading subject.
 */
package app.ui.consumers;

import com.android.billingclient.api.Purchase;

import app.flow.BillingViewModel;

import java.util.Iterator;
import java.util.List;

public final class PurchasesUpdatedConsumer implements io.reactivex.functions.Consumer {
  public final BillingViewModel viewModel;

  @Override
  public final void accept(Object o) {
    List purchases = (List) o;

    BillingViewModel viewModel = this.viewModel;

    timber.log.Timber.d("on purchases updated: %d", purchases.size());

    boolean shutterbug = false;
    boolean paparazzi = false;

    // Purchases of other products are skipped, and order or duplicates make no difference.
    for (Iterator iterator = purchases.iterator(); iterator.hasNext();) {
      final Purchase purchase = (Purchase) iterator.next();
      String productId = purchase.c.optString("productId");
      if (productId.equals("com.raldetec.renroto.shutterbugmonthly")) {
        shutterbug = true;
      } else if (productId.equals("com.raldetec.renroto.paparazzimonthly")) {
        paparazzi = true;
      }
    }

    // The double negation reduces to shutterbug || paparazzi: one matching purchase emits true,
    // while an empty list or a list of other products emits false.
    viewModel.loadingSubject.onNext(!(!shutterbug && !paparazzi));
  }


  public PurchasesUpdatedConsumer (BillingViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
