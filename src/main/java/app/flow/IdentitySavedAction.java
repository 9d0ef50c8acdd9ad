package app.flow;

import com.raldetec.renroto.models.Identity;

import timber.log.Timber;

public final class IdentitySavedAction implements io.reactivex.functions.Consumer {
    public final FormViewModel owner;

    /**
     * syncManager.setCurrentIdentity runs before savedSubject receives the identity, so the sync manager
     * is updated first.
     */
    @Override
    public final void accept(Object value) {
        Identity identity = (Identity)value;
        Timber.d("saved identity: %s", identity.website);
        owner.application.syncManager.setCurrentIdentity(identity);
        owner.savedSubject.onNext(identity);
    }

    public IdentitySavedAction(FormViewModel viewModel) {
        this.owner = viewModel;
    }
}
