package app.flow;

import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.UpdateUserRequest;

import g.a.q.a;

public final class UserEmailUpdater2 implements g.a.n.g_2 {
    public final AuthViewModel viewModel;
    @Override
    public final Object a(Object obj) {
        AuthViewModel authViewModel = this.viewModel;
        User user = (User) obj;
        // Only email and allowAllEmails are copied into the request; no other user field is sent.
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        updateUserRequest.email = user.email;
        updateUserRequest.allowAllEmails = user.allowAllEmails;
        // The local user instance is what d receives, and errorHandler is applied last.
        return authViewModel.application.accountStore.service.updateUser(updateUserRequest).c(a.b).d(user).c(authViewModel.errorHandler);
    }

    public UserEmailUpdater2(AuthViewModel authViewModel) {
        this.viewModel = authViewModel;
    }
}
