package app.flow;

import com.raldetec.renroto.models.Media;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class MediaUriSetter implements BiFunction {
    public static final MediaUriSetter INSTANCE = new MediaUriSetter();
    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj;
        Media media = (Media) obj2;
        // Changes the media in place and logs the new uri before returning it.
        media.uri = str;
        Timber.d("change uri to %s", str);
        return media;
    }
}
