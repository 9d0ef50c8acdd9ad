package app.flow;

import com.raldetec.renroto.services.requests.SignUpRequest;

/**
 * Same checks as SignInValidator but sends signUp; typed to return Object, so the caller gets the
 * Single with no declared element type.
 */
public final class SignUpValidator implements io.reactivex.functions.Function<SignUpRequest, Object> {
    public final SignUpViewModel viewModel;

    public SignUpValidator(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Reports each check to its subject (false marks the field; the shape is judged only on a
     * present e-mail, so an empty one shows the required-field error). Only a request passing all
     * three is sent: inProgress turns true and the user comes back on the main thread. An
     * error goes through emptyOnError, and a failed check gives a source that never emits.
     */
    @Override
    public Object apply(final SignUpRequest request) {
        boolean present = request.isEmailPresent();
        // Example: a valid password with an empty e-mail gives present false, validEmail true and
        // passwordValid true; the first condition alone still stops the request.
        boolean validEmail = !present || request.isEmailValid();
        boolean validPassword = request.isPasswordValid();
        viewModel.emailPresent.onNext(present);
        viewModel.emailValid.onNext(validEmail);
        viewModel.passwordValid.onNext(validPassword);
        if (!present || !validEmail || !validPassword) {
            return io.reactivex.Single.never();
        }
        // Set on the calling thread before the request is built; the call itself runs on the io
        // scheduler.
        viewModel.inProgress.onNext(true);
        return viewModel.application.apiClient.service.signUp(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(viewModel.emptyOnError);
    }
}
