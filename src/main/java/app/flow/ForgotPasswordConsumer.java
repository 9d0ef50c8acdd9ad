package app.flow;

public final class ForgotPasswordConsumer implements g.a.n.d_2<String> {
    public final PasswordResetViewModel viewModel;

    public ForgotPasswordConsumer(PasswordResetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(String result) {
        viewModel.application.uploadManager.logEvent("forgot_password", null);
    }
}
