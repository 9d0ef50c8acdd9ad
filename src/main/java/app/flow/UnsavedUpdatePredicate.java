/*
 * Filters updates that have no server id yet, and shares one stateless instance because the test
 * keeps no state.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

public final class UnsavedUpdatePredicate implements io.reactivex.functions.Predicate<Update> {
    public static final UnsavedUpdatePredicate INSTANCE = new UnsavedUpdatePredicate();

    /**
     * True for an id of zero or below, an update not saved yet; the reverse of UpdateIdPredicate.
     */
    @Override
    public boolean test(final Update update) {
        return update.id <= 0;
    }
}
