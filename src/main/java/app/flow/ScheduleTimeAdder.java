/*
 * Appends a time by copying the array into a list, adding, sorting and writing a new array back;
 * the schedule object itself is changed and returned.
 */
package app.flow;

import com.raldetec.renroto.models.Schedule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.functions.BiFunction;

public final class ScheduleTimeAdder implements BiFunction {
    public static final ScheduleTimeAdder INSTANCE = new ScheduleTimeAdder();

    @Override
    public final Object apply(Object timeValue, Object scheduleValue) {
        String time = (String) timeValue;
        Schedule schedule = (Schedule) scheduleValue;
        ArrayList times = new ArrayList(Arrays.asList(schedule.times));
        times.add(time);
        // Sorted in string order, like ScheduleTimeRemover.
        Collections.sort(times);
        schedule.times = (String[]) times.toArray(new String[times.size()]);
        return schedule;
    }
}
