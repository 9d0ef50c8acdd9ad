/*
 * Sets a media item's link type from a chosen index and returns the same, mutated Media: index 1
 * gives "product", and any other index, 0 included, gives "link".
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class LinkTypeSetter implements BiFunction<Integer, Media, Media> {
    public static final LinkTypeSetter INSTANCE = new LinkTypeSetter();

    @Override
    public Media apply(final Integer index, final Media media) {
        String linkType = index == 1 ? "product" : "link";

        media.linkType = linkType;

        Timber.d("set link type to %s", linkType);

        return media;
    }
}
