/*
 * Stores the incoming string as the Update's imageData in place and returns the same Update, so
 * every holder of that Update sees the change.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class UpdateImageDataSetter implements BiFunction {
    public static final UpdateImageDataSetter INSTANCE = new UpdateImageDataSetter();
    @Override
    public final Object apply(Object imageValue, Object updateValue) {
        String imageData = (String) imageValue;
        Update update = (Update) updateValue;
        update.imageData = imageData;
        return update;
    }
}
