/*
 * Logs the flag, then passes a save only when none is in progress; a null flag throws on unboxing.
 */
package app.flow;

import timber.log.Timber;

public final class NotSavingPredicate implements io.reactivex.functions.Predicate<Boolean> {
    public static final NotSavingPredicate INSTANCE = new NotSavingPredicate();

    @Override
    public boolean test(Boolean saving) {
        Timber.d("check if already saving: %s", saving);
        return !saving;
    }
}
