package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.n.b;

public final class UpdateFlagSelector implements b {
    public static final UpdateFlagSelector INSTANCE = new UpdateFlagSelector();
    @Override
    public final Object a(Object obj, Object obj2) {
        // The update is ignored; only the Boolean from the second argument is returned.
        Update update = (Update) obj;
        Boolean bool = (Boolean) obj2;
        return bool;
    }
}
