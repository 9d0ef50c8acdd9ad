package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityPairMapper implements g.a.n.g_2<Identity, IdentityMediaViewModel.MediaPaginator> {
    public final IdentityMediaViewModel owner;

    public IdentityPairMapper(IdentityMediaViewModel owner) {
        this.owner = owner;
    }

    @Override
    public IdentityMediaViewModel.MediaPaginator a(Identity identity) {
        return owner.new MediaPaginator(identity, owner.application.syncManager.mediaRelay);
    }
}
