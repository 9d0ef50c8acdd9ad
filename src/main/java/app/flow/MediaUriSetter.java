/*
 * Writes the incoming uri string onto the given Media in place, logs the change at debug level,
 * and returns that same Media instance rather than a new one.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class MediaUriSetter implements BiFunction {
    public static final MediaUriSetter INSTANCE = new MediaUriSetter();
    @Override
    public final Object apply(Object uriValue, Object mediaValue) {
        String uri = (String) uriValue;
        Media media = (Media) mediaValue;
        media.uri = uri;
        Timber.d("change uri to %s", uri);
        return media;
    }
}
