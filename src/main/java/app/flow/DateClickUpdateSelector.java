/*
 * Combiner that drops the trigger and returns the update, so each date click becomes the latest
 * update; stateless and shared.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

public final class DateClickUpdateSelector implements io.reactivex.functions.BiFunction<Boolean, Update, Update> {
    public static final DateClickUpdateSelector INSTANCE = new DateClickUpdateSelector();

    @Override
    public Update apply(final Boolean trigger, final Update update) {
        return update;
    }
}
