/*
 * Removes the given time from the Schedule's times, sorts the rest as Strings and stores them as a
 * new array on the same Schedule.
 */
package app.flow;

import com.raldetec.renroto.models.Schedule;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ScheduleTimeRemover implements BiFunction {
    public static final ScheduleTimeRemover INSTANCE = new ScheduleTimeRemover();
    @Override
    public final Object apply(Object timeValue, Object scheduleValue) {
        String time = (String) timeValue;
        Schedule schedule = (Schedule) scheduleValue;
        ArrayList times = new ArrayList(Arrays.asList(schedule.times));
        // The (Object) cast selects remove(Object), which drops only the first equal entry; an
        // absent time leaves the list unchanged.
        times.remove((Object) time);
        Collections.sort(times);
        schedule.times = (String[]) times.toArray(new String[times.size()]);
        return schedule;
    }
}
