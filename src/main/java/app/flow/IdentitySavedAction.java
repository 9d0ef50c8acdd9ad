package app.flow;

import com.raldetec.renroto.models.Identity;

import timber.log.Timber;

public final class IdentitySavedAction implements io.reactivex.functions.Consumer {
    public final FormViewModel owner;

    /**
     * mediaRepository.setCurrentIdentity runs before savedSubject receives the identity, so the media repository
     * is updated first.
     */
    @Override
    public final void accept(Object value) {
        Identity identity = (Identity)value;
        Timber.d("saved identity: %s", identity.website);
        owner.application.mediaRepository.setCurrentIdentity(identity);
        owner.savedSubject.onNext(identity);
    }

    public IdentitySavedAction(FormViewModel viewModel) {
        this.owner = viewModel;
    }
}
