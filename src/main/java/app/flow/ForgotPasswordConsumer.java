/*
 * Logs a forgot_password analytics event, with no parameters, for each emitted string; the
 * string's content is ignored.
 */
package app.flow;

public final class ForgotPasswordConsumer implements io.reactivex.functions.Consumer<String> {
    public final PasswordResetViewModel viewModel;

    public ForgotPasswordConsumer(PasswordResetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String result) {
        viewModel.application.analyticsTracker.logEvent("forgot_password", null);
    }
}
