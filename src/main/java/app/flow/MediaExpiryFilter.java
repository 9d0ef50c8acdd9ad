/*
 * Passes a media item only when it has no smart standard resolution URL and was either never
 * fetched or fetched more than an hour ago.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

public final class MediaExpiryFilter implements io.reactivex.functions.Predicate<Media> {
    public static final MediaExpiryFilter INSTANCE = new MediaExpiryFilter();

    @Override
    public boolean test(Media media) {
        DateTime backOneHour = new DateTime();
        org.joda.time.DurationField tz = backOneHour.getChronology().hours();
        // The cutoff is now minus one hour through the chronology's hours field. At 12:00 the
        // cutoff is 11:00, so a fetchedAt of 10:59 passes and one of 11:00 does not.
        AbstractInstant expiredAt = backOneHour.withMillis(tz.add(backOneHour.getMillis(), -1));
        return (media.fetchedAt == null || media.fetchedAt.getMillis() < expiredAt.getMillis()) && media.smartStandardResolutionUrl() == null;
    }
}
