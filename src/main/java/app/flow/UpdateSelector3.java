package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class UpdateSelector3 implements BiFunction {
    public static final UpdateSelector3 INSTANCE = new UpdateSelector3();
    @Override
    public final Object apply(Object flagValue, Object updateValue) {
        // The Boolean is ignored; the update from the second argument is returned.
        Update update = (Update) updateValue;
        return update;
    }
}
