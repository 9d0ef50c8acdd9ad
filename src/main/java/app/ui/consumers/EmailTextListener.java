package app.ui.consumers;

import app.flow.SignInViewModel;

public final class EmailTextListener implements g.a.n.d_2 {
    public final SignInViewModel viewModel;

    public EmailTextListener(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The CharSequence is copied into a String first.
     */
    @Override
    public void a(Object o) {
        // This throws if the value is null or not a CharSequence.
        viewModel.passwordInput.e(((CharSequence) o).toString());
    }
}
