/*
 * Builds a fresh MediaPaginator for each identity as an inner instance of the owning view model,
 * giving it the repository's media relay; nothing carries over between identities.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class MediaPaginatorFactory implements io.reactivex.functions.Function<Identity, IdentityMediaViewModel.MediaPaginator> {
    public final IdentityMediaViewModel owner;

    public MediaPaginatorFactory(IdentityMediaViewModel owner) {
        this.owner = owner;
    }

    @Override
    public IdentityMediaViewModel.MediaPaginator apply(Identity identity) {
        return owner.new MediaPaginator(identity, owner.application.mediaRepository.mediaRelay);
    }
}
