package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

import m.a.a;

public final class DueAtCombiner implements BiFunction<UpdateViewModel.UpdateFlags, Update, Update> {
    public static final DueAtCombiner INSTANCE = new DueAtCombiner();

    /**
     * Mutates and returns the same Update.
     */
    public Update apply(UpdateViewModel.UpdateFlags flags, Update update) {
        a.a("---- is custom? %s", flags.enabled);
        a.a("---- due at = %s", flags.model);

        // A disabled flag clears any earlier dueAt to null instead of leaving it in place.
        k.a.a.b dueAt = flags.enabled ? flags.model : null;
        update.dueAt = dueAt;
        a.a("sync due at: %s", dueAt);
        return update;
    }
}
