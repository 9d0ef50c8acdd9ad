/*
 * Returns the Media unchanged and ignores the Boolean trigger, so a trigger yields the paired
 * Media.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import io.reactivex.functions.BiFunction;

public final class MediaCombiner implements BiFunction<Boolean, Media, Media> {
    public static final MediaCombiner INSTANCE = new MediaCombiner();

    public Media apply(Boolean trigger, Media media) {
        return media;
    }
}
