/*
 * Accepts updates with an id above zero; ids of zero or below are rejected.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

public final class UpdateIdPredicate implements io.reactivex.functions.Predicate {
    public static final UpdateIdPredicate INSTANCE = new UpdateIdPredicate();

    @Override
    public final boolean test(Object value) {
        return ((Update)value).id > 0;
    }
}
