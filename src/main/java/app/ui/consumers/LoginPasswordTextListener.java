/*
 * Feeds each text change of the login password field into the sign-in view model's passwordInput
 * subject.
 */
package app.ui.consumers;

import app.flow.SignInViewModel;

public final class LoginPasswordTextListener implements io.reactivex.functions.Consumer {
    /**
     * Held directly, so the listener stays bound to the view model it was built with.
     */
    public final SignInViewModel viewModel;

    public LoginPasswordTextListener(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The CharSequence is copied into a String first.
     */
    @Override
    public void accept(Object o) {
        // This throws if the value is null or not a CharSequence.
        viewModel.passwordInput.onNext(((CharSequence) o).toString());
    }
}
