/*
 * Combiner that ignores its flag argument and passes the update through unchanged, with no copy
 * made.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class UpdateIgnoreFlagMapper implements BiFunction {

    public static final UpdateIgnoreFlagMapper INSTANCE = new UpdateIgnoreFlagMapper();

    /**
     * The flag is ignored; the update is returned unchanged.
     */
    @Override
    public final Object apply(Object flagValue, Object updateValue) {
        Update update = (Update) updateValue;
        return update;
    }
}
