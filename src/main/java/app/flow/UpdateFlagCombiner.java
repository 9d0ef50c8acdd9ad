/*
 * Ignores the Boolean trigger and returns the Update as held, the same instance it was paired
 * with.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class UpdateFlagCombiner implements BiFunction<Boolean, Update, Update> {
    public static final UpdateFlagCombiner INSTANCE = new UpdateFlagCombiner();

    public Update apply(Boolean trigger, Update update) {
        return update;
    }
}
