package app.ui.consumers;

import com.raldetec.renroto.ui.activities.ForgotPasswordActivity;

import io.reactivex.functions.Consumer;

public final class ForgotPasswordSignalConsumer implements Consumer {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordSignalConsumer(final ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored; each event asks the view model to send the reset email.
     */
    @Override public final void accept(final Object o) {
        this.activity.viewModel.sendRequests.onNext(Boolean.TRUE);
    }
}
