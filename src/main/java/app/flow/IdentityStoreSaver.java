package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityStoreSaver implements io.reactivex.functions.Consumer<Identity> {
    public final TimeZonesViewModel owner;

    public IdentityStoreSaver(TimeZonesViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Identity identity) {
        // Makes the edited identity the media repository's current identity; no request is made here.
        owner.application.mediaRepository.setCurrentIdentity(identity);
    }
}
