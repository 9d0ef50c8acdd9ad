/*
 * Copies the time zone's id into the identity's timezone field and returns that same, mutated
 * Identity.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.TimeZone;

import io.reactivex.functions.BiFunction;

public final class TimezoneAssigner implements BiFunction<TimeZone, Identity, Identity> {
    public static final TimezoneAssigner INSTANCE = new TimezoneAssigner();

    @Override
    public Identity apply(final TimeZone timeZone, final Identity identity) {
        identity.timezone = timeZone.id;
        return identity;
    }
}
