package app.flow;

import com.raldetec.renroto.models.Update;

/**
 * Maps an update to its dueAt value, typed as Object.
 */
public final class UpdateDueAtGetter implements g.a.n.g_2<Update, Object> {
    public static final UpdateDueAtGetter INSTANCE = new UpdateDueAtGetter();

    @Override
    public Object a(final Update update) {
        return update.dueAt;
    }
}
