/*
 * Sends the user's email, password and email preference to the API on the io scheduler, then emits
 * the same user object once the call completes.
 */
package app.flow;

import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.UpdateUserRequest;

import io.reactivex.schedulers.Schedulers;

public final class UpdateUserFunction implements io.reactivex.functions.Function {

    public final UserViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        User user = (User) value;
        UpdateUserRequest request = new UpdateUserRequest();
        request.email = user.email;
        // A null or empty password is not copied, so the request keeps its default and an
        // unchanged password is not sent as blank.
        if (user.password != null && user.password.length() > 0) {
            request.password = user.password;
        }
        request.allowAllEmails = user.allowAllEmails;
        return viewModel.application.apiClient.service.updateUser(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(user);
    }

    public UpdateUserFunction(UserViewModel userViewModel) {
        this.viewModel = userViewModel;
    }

}
