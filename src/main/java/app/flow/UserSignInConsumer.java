package app.flow;

import com.raldetec.renroto.models.User;

public final class UserSignInConsumer implements g.a.n.d_2<User> {
    public final AuthViewModel viewModel;
    public final g.a.r.a busySubject;
    public UserSignInConsumer(final AuthViewModel viewModel, final g.a.r.a busySubject) {
        this.viewModel = viewModel;
        this.busySubject = busySubject;
    }
    @Override
    public void a(final User user) {
        final AuthViewModel viewModel = this.viewModel;
        final g.a.r.a busySubject = this.busySubject;
        // busySubject is cleared first, whatever the identities hold.
        busySubject.e(false);
        viewModel.application.syncManager.setCurrentUser(user);
        // With no identities, identity loading is ended and the current identity set to null.
        // Otherwise the first identity in the list is always chosen.
        if (user.identities.isEmpty()) {
            viewModel.identityLoading.e(false);
            viewModel.application.syncManager.setCurrentIdentity(null);
        } else {
            viewModel.application.syncManager.setCurrentIdentity(user.identities.get(0));
        }
    }
}
