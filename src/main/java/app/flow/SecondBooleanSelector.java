package app.flow;

import io.reactivex.functions.BiFunction;

/**
 * Ignores the first boolean and returns the second one unchanged.
 */
public final class SecondBooleanSelector implements BiFunction<Boolean, Boolean, Boolean> {
    public static final SecondBooleanSelector INSTANCE = new SecondBooleanSelector();

    @Override
    public Boolean apply(Boolean aBoolean, Boolean aBoolean2) {
        return aBoolean2;
    }
}
