/*
 * Maps an update to whether its dueAt is set, as a Boolean value rather than a filter test, and
 * shares one stateless instance.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

public final class UpdateAcceptor implements io.reactivex.functions.Function<Update, Boolean> {
    public static final UpdateAcceptor INSTANCE = new UpdateAcceptor();

    /**
     * True when the update already has a due date.
     */
    @Override
    public Boolean apply(final Update update) {
        return update.dueAt != null;
    }
}
