/*
 * Rx combiner that ignores the trigger flag and returns the latest Uri.
 */
package app.flow;

import android.net.Uri;

public final class UriSelector implements io.reactivex.functions.BiFunction<Boolean, Uri, Uri> {
    public static final UriSelector INSTANCE = new UriSelector();

    @Override
    public Uri apply(final Boolean trigger, final Uri uri) {
        return uri;
    }
}
