/*
 * Maps every DateTime, null included, to true; the shared INSTANCE serves all callers.
 */
package app.flow;

import io.reactivex.functions.Function;

import org.joda.time.DateTime;

public final class AlwaysTrueMapper implements Function<DateTime, Boolean> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    public Boolean apply(DateTime dueAt) {
        return true;
    }
}
