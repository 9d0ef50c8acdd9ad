/*
 * Reduces a media load result to its media field, for streams that only need the list.
 */
package app.ui.fragments;

import app.flow.IdentityMediaViewModel;

/**
 * Stateless mapper, so the single INSTANCE can be shared.
 */
public final class MediaListExtractor implements io.reactivex.functions.Function {
    /**
     * The shared instance. The public constructor still allows further instances.
     */
    public static final MediaListExtractor INSTANCE = new MediaListExtractor();

    public MediaListExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any other type, and a null value throws when
        // media is read.
        final IdentityMediaViewModel.MediaLoadResult result = (IdentityMediaViewModel.MediaLoadResult) obj;

        // Only the media field passes downstream; the rest of the result is dropped.
        return result.media;
    }
}
