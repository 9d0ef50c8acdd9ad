/*
 * Maps an identity to its schedules list, returning the same list object after logging its size.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;

import java.util.List;

import timber.log.Timber;

public final class SchedulesGetter implements io.reactivex.functions.Function<Identity, List<Schedule>> {
    public static final SchedulesGetter INSTANCE = new SchedulesGetter();

    @Override
    public List<Schedule> apply(final Identity identity) {
        Timber.d("current identity: %s", identity.schedules.size());

        return identity.schedules;
    }
}
