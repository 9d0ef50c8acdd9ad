package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.n.b;

public final class UpdateSelector implements b<Boolean, Update, Update> {
    public static final UpdateSelector INSTANCE = new UpdateSelector();

    @Override
    public Update a(Boolean aBoolean, Update update) {
        return update;
    }
}
