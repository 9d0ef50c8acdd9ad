package app.flow;

import com.raldetec.renroto.services.requests.SignUpRequest;

public final class SignUpValidator implements g.a.n.g_2<SignUpRequest, Object> {
    public final SignUpViewModel viewModel;

    public SignUpValidator(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Reports each check to its subject (false marks the field; the shape is judged only on a
     * present e-mail, so an empty one shows the required-field error). Only a request passing all
     * three is sent: finishedSubject turns true and the user comes back on the main thread. An
     * error goes through emptyOnError, and a failed check gives a source that never emits.
     */
    @Override
    public Object a(final SignUpRequest request) {
        SignUpViewModel viewModel = this.viewModel;
        boolean present = request.isEmailPresent();
        boolean validEmail = !present || request.isEmailValid();
        boolean validPassword = request.isPasswordValid();
        viewModel.loadingSubject.e(present);
        viewModel.successSubject.e(validEmail);
        viewModel.termsSubject.e(validPassword);
        if (!present || !validEmail || !validPassword) {
            return g.a.o.e.e.b.a;
        }
        viewModel.finishedSubject.e(true);
        return app.support.util.outline.Outlines.toObservable(viewModel.application.accountStore.service.signUp(request)
                .f(g.a.q.a.b))
                .b(g.a.l.b.a.a())
                .c(viewModel.emptyOnError);
    }
}
