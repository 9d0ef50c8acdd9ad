package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class UpdateSelector implements BiFunction<Boolean, Update, Update> {
    public static final UpdateSelector INSTANCE = new UpdateSelector();

    @Override
    public Update apply(Boolean aBoolean, Update update) {
        return update;
    }
}
