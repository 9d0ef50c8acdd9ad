/*
 * Sign-in success handler: clears the busy flag, stores the user as current in the media
 * repository, and picks the current identity from the user's identity list.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class UserSignInConsumer implements io.reactivex.functions.Consumer<User> {
    public final AuthViewModel viewModel;
    public final io.reactivex.subjects.BehaviorSubject busySubject;
    public UserSignInConsumer(final AuthViewModel viewModel, final io.reactivex.subjects.BehaviorSubject busySubject) {
        this.viewModel = viewModel;
        this.busySubject = busySubject;
    }
    @Override
    public void accept(final User user) {
        // The busy flag is cleared first, so the busy state ends even before the repository
        // updates run.
        busySubject.onNext(false);
        viewModel.application.mediaRepository.setCurrentUser(user);
        // With no identities the loading indicator is turned off and the current identity set to
        // null; otherwise the first identity in the list becomes current.
        if (user.identities.isEmpty()) {
            viewModel.identityLoading.onNext(false);
            viewModel.application.mediaRepository.setCurrentIdentity(null);
        } else {
            viewModel.application.mediaRepository.setCurrentIdentity(user.identities.get(0));
        }
    }
}
