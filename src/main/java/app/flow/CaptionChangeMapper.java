/*
 * Writes the incoming caption onto the update in place and returns the same instance, logging the
 * new caption.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class CaptionChangeMapper implements BiFunction {
    public static final CaptionChangeMapper INSTANCE = new CaptionChangeMapper();

    @Override
    public final Object apply(Object captionValue, Object updateValue) {
        String caption = (String)captionValue;
        Update update = (Update)updateValue;
        Timber.d("caption changed: %s", caption);
        update.caption = caption;
        return update;
    }
}
