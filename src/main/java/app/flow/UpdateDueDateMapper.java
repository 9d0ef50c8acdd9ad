/*
 * Maps an Update to its dueAt time, or to the fallback DateTime given at construction when dueAt
 * is null.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import org.joda.time.DateTime;

public final class UpdateDueDateMapper implements io.reactivex.functions.Function {
    public final DateTime fallback;
    @Override
    public final Object apply(Object value) {
        DateTime result = this.fallback;
        DateTime dueAt = ((Update) value).dueAt;
        if (dueAt != null) {
            result = dueAt;
        }
        return result;
    }

    public UpdateDueDateMapper(DateTime fallback) {
        this.fallback = fallback;
    }
}
