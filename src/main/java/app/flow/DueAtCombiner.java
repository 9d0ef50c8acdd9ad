/*
 * Copies the custom due date from the flags onto the Update and returns that same object.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class DueAtCombiner implements BiFunction<UpdateViewModel.UpdateFlags, Update, Update> {
    public static final DueAtCombiner INSTANCE = new DueAtCombiner();

    public Update apply(UpdateViewModel.UpdateFlags flags, Update update) {
        Timber.d("---- is custom? %s", flags.enabled);
        Timber.d("---- due at = %s", flags.dueAt);

        // When custom scheduling is off, dueAt is cleared even if the flags hold a date, e.g.
        // enabled=false with a date set gives update.dueAt=null.
        org.joda.time.DateTime dueAt = flags.enabled ? flags.dueAt : null;
        // Mutates the incoming Update in place rather than building a new one.
        update.dueAt = dueAt;
        Timber.d("sync due at: %s", dueAt);
        return update;
    }
}
