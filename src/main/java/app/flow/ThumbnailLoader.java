/*
 * Loads a thumbnail Bitmap for a Uri using the update view model's context, for use as an Rx map
 * step.
 */
package app.flow;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

import timber.log.Timber;

public final class ThumbnailLoader implements io.reactivex.functions.Function<Uri, Bitmap> {
    public final UpdateViewModel viewModel;
    public ThumbnailLoader(final UpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public Bitmap apply(final Uri uri) {
        Timber.d("generate bitmap: %s", uri.toString());
        // Stays null when reading fails, because the IOException is printed and handed to
        // Crashlytics, not rethrown.
        Bitmap bitmap = null;
        try {
            // The loading call receives the context, the uri and 640.
            bitmap = f.g.a4.c(viewModel.getContext(), uri, 640);
        } catch (final IOException e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        // In RxJava 2 a null returned from map ends the stream with an error instead of emitting
        // an item.
        return bitmap;
    }
}
