/*
 * Turns each received Throwable into a message through the sign-in view model's errorMessage and
 * pushes that message onto the same model's instagramError subject.
 */
package app.flow;

public final class ErrorReporter implements io.reactivex.functions.Consumer {
    public final SignInViewModel viewModel;
    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        viewModel.instagramError.onNext(viewModel.errorMessage(error));
    }

    public ErrorReporter(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }
}
