package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditLinkActivity;

/**
 * Any result, true or false, switches the link type back to a plain link.
 */
public final class PaymentEnabledHandler implements io.reactivex.functions.Consumer<Boolean> {

    public final EditLinkActivity activity;

    public PaymentEnabledHandler(EditLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean result) {
        activity.viewModel.payPalCancelled.onNext(Boolean.TRUE);
    }
}
