package app.flow;

import com.raldetec.renroto.models.Update;

public final class UnsavedUpdatePredicate implements g.a.n.h_2<Update> {
    public static final UnsavedUpdatePredicate INSTANCE = new UnsavedUpdatePredicate();

    /**
     * True for an id of zero or below, an update not saved yet; the reverse of UpdateIdPredicate.
     */
    @Override
    public boolean a(final Update update) {
        return update.id <= 0;
    }
}
