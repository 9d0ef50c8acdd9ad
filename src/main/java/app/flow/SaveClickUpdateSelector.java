/*
 * Combiner for a save click joined with the latest update; with raw types the second argument is
 * cast, so a non-Update value throws ClassCastException.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class SaveClickUpdateSelector implements BiFunction {
    public static final SaveClickUpdateSelector INSTANCE = new SaveClickUpdateSelector();
    @Override
    public final Object apply(Object flagValue, Object updateValue) {
        // The Boolean is ignored; the update from the second argument is returned.
        Update update = (Update) updateValue;
        return update;
    }
}
