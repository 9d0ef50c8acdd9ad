package app.flow;

import com.raldetec.renroto.models.Update;

/**
 * Maps an update to its dueAt value, which may be null.
 */
public final class UpdateDueAtGetter implements io.reactivex.functions.Function<Update, org.joda.time.DateTime> {
    public static final UpdateDueAtGetter INSTANCE = new UpdateDueAtGetter();

    @Override
    public org.joda.time.DateTime apply(final Update update) {
        return update.dueAt;
    }
}
