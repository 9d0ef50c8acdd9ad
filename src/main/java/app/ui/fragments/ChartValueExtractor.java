package app.ui.fragments;

import app.flow.IdentityMediaViewModel;

/**
 * Stateless mapper, so the single INSTANCE can be shared.
 */
public final class ChartValueExtractor implements io.reactivex.functions.Function {
    public static final ChartValueExtractor INSTANCE = new ChartValueExtractor();

    public ChartValueExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        final IdentityMediaViewModel.MediaLoadResult result = (IdentityMediaViewModel.MediaLoadResult) obj;

        // Only the media field passes downstream; the rest of the result is dropped.
        return result.media;
    }
}
