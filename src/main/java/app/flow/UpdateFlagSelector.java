package app.flow;

import io.reactivex.functions.BiFunction;

public final class UpdateFlagSelector implements BiFunction {
    public static final UpdateFlagSelector INSTANCE = new UpdateFlagSelector();
    @Override
    public final Object apply(Object obj, Object obj2) {
        // The update is ignored; only the Boolean from the second argument is returned.
        Boolean bool = (Boolean) obj2;
        return bool;
    }
}
