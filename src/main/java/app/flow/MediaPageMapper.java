/*
 * Wraps a freshly loaded list of media into a PaginatedMedia, copying page, identity and loading
 * state from the request it was built for.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import java.util.List;

import timber.log.Timber;

public final class MediaPageMapper implements io.reactivex.functions.Function<List<Media>, IdentityMediaViewModel.PaginatedMedia> {
    public final IdentityMediaViewModel.PagedIdentity request;
    public MediaPageMapper(final IdentityMediaViewModel.PagedIdentity request) {
        this.request = request;
    }
    @Override
    public IdentityMediaViewModel.PaginatedMedia apply(final List<Media> media) {
        Timber.w("found " + media.size() + " new media for identity" + request.identity.id + " page " + request.page);
        // The page number and identity come from the request, not from the media, so each mapper
        // is tied to one request.
        return new IdentityMediaViewModel.PaginatedMedia(request.page, media, request.identity, request.loading);
    }
}
