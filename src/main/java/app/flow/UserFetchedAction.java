package app.flow;

import com.raldetec.renroto.models.User;

import timber.log.Timber;

public final class UserFetchedAction implements io.reactivex.functions.Consumer {

    public final AuthViewModel owner;

    /**
     * Stores the fetched user through mediaRepository.setCurrentUser, then sends false to loadingSubject once
     * that call has returned.
     */
    @Override
    public final void accept(Object value) {
        User user = (User) value;
        Timber.w("fetched new user: %s", user.email);
        owner.application.mediaRepository.setCurrentUser(user);
        owner.loadingSubject.onNext(Boolean.FALSE);
    }

    public UserFetchedAction(AuthViewModel authViewModel) {
        this.owner = authViewModel;
    }

}
