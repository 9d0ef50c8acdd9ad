package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditLinkActivity;

/**
 * Any result, true or false, sets paymentEnabled to true.
 */
public final class PaymentEnabledHandler implements g.a.n.d_2<Boolean> {

    public final EditLinkActivity activity;

    public PaymentEnabledHandler(EditLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Boolean s) {
        activity.viewModel.linkFlagSubject.e(Boolean.TRUE);
    }
}
