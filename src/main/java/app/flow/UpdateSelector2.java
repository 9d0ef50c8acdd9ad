package app.flow;

import com.raldetec.renroto.models.Update;

public final class UpdateSelector2 implements io.reactivex.functions.BiFunction<Boolean, Update, Update> {
    public static final UpdateSelector2 INSTANCE = new UpdateSelector2();

    @Override
    public Update apply(final Boolean trigger, final Update update) {
        return update;
    }
}
