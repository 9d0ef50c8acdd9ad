/*
 * Returns the time zone at the given list position; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.flow;

import com.raldetec.renroto.models.TimeZone;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class TimezoneLookup implements BiFunction<Integer, List<TimeZone>, TimeZone> {
    public static final TimezoneLookup INSTANCE = new TimezoneLookup();

    @Override
    public TimeZone apply(final Integer index, final List<TimeZone> timezones) {
        return timezones.get(index);
    }
}
