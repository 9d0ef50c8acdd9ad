package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityUpdateHandler implements g.a.n.d_2<Identity> {
    public final IdentityMediaViewModel owner;

    public IdentityUpdateHandler(IdentityMediaViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void a(final Identity identity) {
        // paginator may be null; its state is updated only when one exists.
        if (this.owner.paginator != null) {
            this.owner.paginator.loadingState.e(identity.loadingMedia);
            this.owner.paginator.mediaItems.e(identity.media);
        }

        // A settled identity triggers refresh(); while media is still loading or refreshing,
        // refreshingSubject queues another check.
        if (!identity.loadingMedia && !identity.refreshingMedia) {
            this.owner.refresh();
        } else {
            this.owner.refreshingSubject.e(true);
        }
    }
}
