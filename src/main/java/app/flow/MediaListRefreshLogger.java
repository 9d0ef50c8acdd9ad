/*
 * Pass-through mapper that logs the size of a MediaLoadResult's media list at debug level through
 * Timber, then returns the same result object unchanged.
 */
package app.flow;

import timber.log.Timber;

public final class MediaListRefreshLogger implements io.reactivex.functions.Function {
    public static final MediaListRefreshLogger INSTANCE = new MediaListRefreshLogger();
    @Override
    public final Object apply(Object value) {
        IdentityMediaViewModel.MediaLoadResult mediaLoadResult = (IdentityMediaViewModel.MediaLoadResult) value;
        Timber.d("---- refreshing media list %s ----", mediaLoadResult.media.size());
        return mediaLoadResult;
    }
}
