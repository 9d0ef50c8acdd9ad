/*
 * Reacts to an account click by making the clicked identity the current one in the owning view
 * model's media repository.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import timber.log.Timber;

public final class IdentityAccountClickAction implements io.reactivex.functions.Consumer {

    /**
     * Gives access to the application and its media repository; set once by the constructor.
     */
    public final AuthViewModel owner;

    /**
     * Logs the clicked identity's username, then hands that identity to mediaRepository.setCurrentIdentity.
     */
    @Override
    public final void accept(Object value) {
        Identity identity = (Identity) value;
        Timber.w("account clicked - set identity: %s", identity.username);
        owner.application.mediaRepository.setCurrentIdentity(identity);
    }

    /**
     * The view model must already have its application set, because accept reaches the repository
     * through it.
     */
    public IdentityAccountClickAction(AuthViewModel authViewModel) {
        this.owner = authViewModel;
    }

}
