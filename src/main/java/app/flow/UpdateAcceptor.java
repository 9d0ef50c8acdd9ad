package app.flow;

import com.raldetec.renroto.models.Update;

public final class UpdateAcceptor implements g.a.n.g_2<Update, Boolean> {
    public static final UpdateAcceptor INSTANCE = new UpdateAcceptor();

    /**
     * True when the update already has a due date.
     */
    @Override
    public Boolean a(final Update update) {
        return update.dueAt != null;
    }
}
