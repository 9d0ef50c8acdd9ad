package app.flow;

import com.raldetec.renroto.models.TimeZone;

import g.a.n.b;

import java.util.List;

public final class TimezoneLookup implements b<Integer, List<TimeZone>, TimeZone> {
    public static final TimezoneLookup INSTANCE = new TimezoneLookup();

    @Override
    public TimeZone a(final Integer index, final List<TimeZone> timezones) {
        // index must be within the list, otherwise get throws IndexOutOfBoundsException.
        return timezones.get(index);
    }
}
