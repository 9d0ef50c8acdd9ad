package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentitySaver implements io.reactivex.functions.Function<Identity, Object> {
    public final MediaEditViewModel owner;

    public IdentitySaver(MediaEditViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(final Identity identity) {
        // Updates under the identity's own id, yields that same identity, and attaches the owner's
        // emptyOnError.
        return this.owner.application.apiClient.updateIdentity(identity.id, identity).toSingleDefault(identity).onErrorResumeNext(this.owner.emptyOnError);
    }
}
