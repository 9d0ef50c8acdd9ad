/*
 * All three flags are published on every call before the decision, so a field fixed on the next
 * attempt gets a true value; the returned Single is what the caller's stream subscribes to.
 */
package app.flow;

import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.SignInRequest;

public final class SignInValidator implements io.reactivex.functions.Function<SignInRequest, io.reactivex.Single<User>> {
    public final SignInViewModel viewModel;

    public SignInValidator(SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Reports each check to its subject (false marks the field; the shape is judged only on a
     * present e-mail, so an empty one shows the required-field error). Only a request passing all
     * three is sent: inProgress turns true and the user comes back on the main thread. An error
     * goes through errorHandler, and a failed check gives a source that never emits.
     */
    @Override
    public io.reactivex.Single<User> apply(final SignInRequest request) {
        boolean present = request.isEmailPresent();
        // Example: an empty e-mail gives present false and validEmail true, so only the required
        // error shows; a present but malformed one gives present true and validEmail false.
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
        return viewModel.application.apiClient.service.signIn(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onErrorResumeNext(viewModel.errorHandler);
    }
}
