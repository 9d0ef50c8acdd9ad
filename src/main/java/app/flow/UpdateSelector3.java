package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.n.b;

public final class UpdateSelector3 implements b {
    public static final UpdateSelector3 INSTANCE = new UpdateSelector3();
    @Override
    public final Object a(Object obj, Object obj2) {
        // The Boolean is ignored; the update from the second argument is returned.
        Boolean bool = (Boolean) obj;
        Update update = (Update) obj2;
        return update;
    }
}
