/*
 * Combiner that ignores the update argument and returns the Boolean flag given second, unchanged.
 */
package app.flow;

import io.reactivex.functions.BiFunction;

public final class UpdateFlagSelector implements BiFunction {
    public static final UpdateFlagSelector INSTANCE = new UpdateFlagSelector();
    @Override
    public final Object apply(Object updateValue, Object flagValue) {
        Boolean flag = (Boolean) flagValue;
        return flag;
    }
}
