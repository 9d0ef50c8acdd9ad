package app.flow;

import com.raldetec.renroto.models.Schedule;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ScheduleTimeReplacer implements BiFunction {
    public static final ScheduleTimeReplacer INSTANCE = new ScheduleTimeReplacer();
    @Override
    public final Object apply(Object pairValue, Object scheduleValue) {
        androidx.core.util.Pair pair = (androidx.core.util.Pair) pairValue;
        Schedule schedule = (Schedule) scheduleValue;
        ArrayList times = new ArrayList(Arrays.asList(schedule.times));
        // Only the first match of pair.first is replaced. If it is missing, indexOf gives -1 and set
        // throws IndexOutOfBoundsException.
        times.set(times.indexOf(pair.first), pair.second);
        // This is string order, so "9:00" sorts after "10:00".
        Collections.sort(times);
        schedule.times = (String[]) times.toArray(new String[times.size()]);
        return schedule;
    }
}
