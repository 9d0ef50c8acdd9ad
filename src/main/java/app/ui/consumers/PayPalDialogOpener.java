/*
 * Shows the PayPal email dialog and wires up its two results. An entered email goes to
 * PaypalEmailHandler, and a cancel goes to PaymentEnabledHandler.
 */
package app.ui.consumers;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.EditLinkActivity;

import app.ui.dialogs.PaypalDialogFragment;

public final class PayPalDialogOpener implements io.reactivex.functions.Consumer<Identity> {

    public final EditLinkActivity activity;

    public PayPalDialogOpener(EditLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Identity identity) {
        timber.log.Timber.d("--- SHOW PAYPAL DIALOG");
        PaypalDialogFragment fragment = new PaypalDialogFragment();
        // Subscribed before the dialog is shown. Each dialog gets its own handlers, held in the
        // activity's disposables.
        activity.disposables.add(fragment.emailResult.subscribe(new PaypalEmailHandler(activity)));
        activity.disposables.add(fragment.cancelResult.subscribe(new PaymentEnabledHandler(activity)));
        fragment.show(activity.getSupportFragmentManager(), "PayPalDialog");
    }
}
