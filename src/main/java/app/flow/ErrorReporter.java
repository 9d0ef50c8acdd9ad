package app.flow;

public final class ErrorReporter implements g.a.n.d_2 {
    public final SignInViewModel viewModel;
    @Override
    public final void a(Object obj) {
        SignInViewModel signInViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        // The throwable goes through the view model's errorMessage before reaching instagramError.
        signInViewModel.instagramError.e(signInViewModel.errorMessage(error));
    }

    public ErrorReporter(SignInViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }
}
