/*
 * Saves a user's email settings on the server, with the call subscribed on the io scheduler. Once
 * the call completes it emits the local user. Errors go to the auth view model's errorHandler,
 * which decides what the Single emits instead.
 */
package app.flow;

import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.UpdateUserRequest;

import io.reactivex.schedulers.Schedulers;

public final class UserEmailSaver implements io.reactivex.functions.Function {
    /**
     * Supplies both the API client and the errorHandler.
     */
    public final AuthViewModel viewModel;
    @Override
    public final Object apply(Object value) {
        // Throws ClassCastException for any value that is not a User.
        User user = (User) value;
        // Only email and allowAllEmails are copied into the request; no other user field is sent.
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        updateUserRequest.email = user.email;
        updateUserRequest.allowAllEmails = user.allowAllEmails;
        // The local user instance is what comes back, and errorHandler is applied last.
        return viewModel.application.apiClient.service.updateUser(updateUserRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(user).onErrorResumeNext(viewModel.errorHandler);
    }

    public UserEmailSaver(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }
}
