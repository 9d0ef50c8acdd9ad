package app.flow;

import io.reactivex.functions.BiFunction;

public final class SecondBooleanSelectorTwo implements BiFunction<Boolean, Boolean, Boolean> {
    public static final SecondBooleanSelectorTwo INSTANCE = new SecondBooleanSelectorTwo();

    @Override
    public Boolean apply(Boolean aBoolean, Boolean aBoolean2) {
        return aBoolean2;
    }
}
