package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

/* Flag */
public final class UpdateIgnoreFlagMapper implements BiFunction {

    public static final UpdateIgnoreFlagMapper INSTANCE = new UpdateIgnoreFlagMapper();

    /**
     * The first argument must be a Boolean or null or the cast throws; the update is returned
     * unchanged.
     */
    @Override
    public final Object apply(Object flagValue, Object updateValue) {
        Boolean flag = (Boolean) flagValue;
        Update update = (Update) updateValue;
        return update;
    }
}
