package app.flow;

import com.raldetec.renroto.services.requests.SignInRequest;

public final class SignInValidator implements g.a.n.g_2<SignInRequest, Object> {
    public final SignInViewModel viewModel;

    public SignInValidator(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Reports each check to its subject (false marks the field; the shape is judged only on a
     * present e-mail, so an empty one shows the required-field error). Only a request passing all
     * three is sent: isSignedIn turns true and the user comes back on the main thread. An error
     * goes through errorHandler, and a failed check gives a source that never emits.
     */
    @Override
    public Object a(final SignInRequest request) {
        SignInViewModel viewModel = this.viewModel;
        boolean present = request.isEmailPresent();
        boolean validEmail = !present || request.isEmailValid();
        boolean validPassword = request.isPasswordValid();
        viewModel.isAuthorized.e(present);
        viewModel.isInstagramLoading.e(validEmail);
        viewModel.isLoading.e(validPassword);
        if (!present || !validEmail || !validPassword) {
            return g.a.o.e.e.b.a;
        }
        viewModel.isSignedIn.e(true);
        return app.support.util.outline.Outlines.toObservable(viewModel.application.accountStore.service.signIn(request)
                .f(g.a.q.a.b))
                .b(g.a.l.b.a.a())
                .c(viewModel.errorHandler);
    }
}
