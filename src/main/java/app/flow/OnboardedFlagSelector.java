/*
 * Combiner that returns the second flag and ignores the first, so with withLatestFrom it yields
 * the latest joined flag.
 */
package app.flow;

import io.reactivex.functions.BiFunction;

public final class OnboardedFlagSelector implements BiFunction<Boolean, Boolean, Boolean> {
    public static final OnboardedFlagSelector INSTANCE = new OnboardedFlagSelector();

    @Override
    public Boolean apply(Boolean aBoolean, Boolean aBoolean2) {
        return aBoolean2;
    }
}
