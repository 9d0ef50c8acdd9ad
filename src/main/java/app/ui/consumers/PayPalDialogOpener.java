package app.ui.consumers;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.EditLinkActivity;

import app.ui.dialogs.PaypalDialogFragment;

/**
 * Opens the PayPal dialog and routes its email and cancel results to handlers on the edit-link
 * activity.
 */
public final class PayPalDialogOpener implements g.a.n.d_2<Identity> {

    public final EditLinkActivity activity;

    public PayPalDialogOpener(EditLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Identity identity) {
        m.a.a.a("--- SHOW PAYPAL DIALOG");
        PaypalDialogFragment fragment = new PaypalDialogFragment();
        // Both subscriptions are added to the activity's disposables before the dialog is shown.
        activity.disposables.c(fragment.emailResult.n(new EditLinkTextHandler(activity),
                g.a.o.b.a.e,
                g.a.o.b.a.c,
                g.a.o.b.a.d));
        activity.disposables.c(fragment.cancelResult.n(new PaymentEnabledHandler(activity),
                g.a.o.b.a.e,
                g.a.o.b.a.c,
                g.a.o.b.a.d));
        fragment.e0(activity.getSupportFragmentManager(), "PayPalDialog");
    }
}
