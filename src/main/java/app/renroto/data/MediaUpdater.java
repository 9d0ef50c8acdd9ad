/*
 * Replaces an item in the current media list with its updated copy, matched by equals. Items not
 * in the list are ignored, and the same list is returned.
 */
package app.renroto.data;

import com.raldetec.renroto.models.Media;

import java.util.List;

public final class MediaUpdater implements io.reactivex.functions.BiFunction {
    public static final MediaUpdater INSTANCE = new MediaUpdater();

    @Override
    public final Object apply(Object first, Object second) {
        Media media = (Media) first;
        List list = (List) second;
        timber.log.Timber.d("updating media");
        int indexOf = list.indexOf(media);
        if (indexOf > -1) {
            list.set(indexOf, media);
        }
        return list;
    }
}
