/*
 * Discards the Boolean trigger and returns the paired Update unchanged, the same object rather
 * than a copy.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class UpdateCombiner implements BiFunction<Boolean, Update, Update> {
    public static final UpdateCombiner INSTANCE = new UpdateCombiner();

    public Update apply(Boolean trigger, Update update) {
        return update;
    }
}
