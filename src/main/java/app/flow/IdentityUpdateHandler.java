/*
 * Handles each reloaded identity on the main thread. It feeds the loading flag and media into the
 * current paginator, if there is one. It then requests the next page once loading and refreshing
 * are both false, and otherwise schedules another debounced check.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityUpdateHandler implements io.reactivex.functions.Consumer<Identity> {
    public final IdentityMediaViewModel owner;

    public IdentityUpdateHandler(IdentityMediaViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Identity identity) {
        if (this.owner.paginator != null) {
            this.owner.paginator.loadingState.onNext(identity.loadingMedia);
            this.owner.paginator.mediaItems.onNext(identity.media);
        }

        if (!identity.loadingMedia && !identity.refreshingMedia) {
            this.owner.refresh();
        } else {
            this.owner.refreshingSubject.onNext(true);
        }
    }
}
