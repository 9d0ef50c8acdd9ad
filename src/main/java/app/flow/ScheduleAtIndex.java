/*
 * Combiner for an index and an identity; only days and times are carried into the new Schedule, so
 * any other field keeps its new Schedule() default.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;

public final class ScheduleAtIndex implements io.reactivex.functions.BiFunction<Integer, Identity, Schedule> {
    public static final ScheduleAtIndex INSTANCE = new ScheduleAtIndex();

    /**
     * A copy of the identity's schedule at the index, so that an edit left without Save doesn't
     * reach the identity; an index past the list throws IndexOutOfBoundsException.
     */
    @Override
    public Schedule apply(final Integer index, final Identity identity) {
        Schedule source = identity.schedules.get(index);
        Schedule schedule = new Schedule();
        // A null days or times array in the source throws NullPointerException here.
        schedule.days = source.days.clone();
        schedule.times = source.times.clone();
        return schedule;
    }
}
