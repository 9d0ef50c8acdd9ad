/*
 * Forwards PayPal address strings from the edit-link screen to the view model's
 * payPalBusinessInput.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditLinkActivity;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted string unchanged to the edit-link view model as the PayPal address.
 */
public final class PaypalEmailHandler implements Consumer {
   public final EditLinkActivity activity;

   public PaypalEmailHandler(EditLinkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      // The cast expects a String, not any CharSequence, so the upstream must already supply
      // Strings; any other type throws.
      String text = (String) value;
      this.activity.viewModel.payPalBusinessInput.onNext(text);
   }
}
