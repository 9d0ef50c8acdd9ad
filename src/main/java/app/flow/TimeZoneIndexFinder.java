/*
 * Finds the identity's time zone in a list by comparing identity.timezone with each zone id,
 * returning the first matching index or -1 when none match.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.TimeZone;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class TimeZoneIndexFinder implements BiFunction<Identity, List<TimeZone>, Integer> {
    public static final TimeZoneIndexFinder INSTANCE = new TimeZoneIndexFinder();

    public Integer apply(Identity identity, List<TimeZone> timeZones) {
        for (int i = 0; i < timeZones.size(); i++) {
            TimeZone zone = timeZones.get(i);
            // identity.timezone must be non-null; a null zone id simply fails to match.
            if (identity.timezone.equals(zone.id)) {
                return i;
            }
        }

        return -1;
    }
}
