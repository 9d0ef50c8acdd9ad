/*
 * Combiner that discards the first argument and returns the Schedule given second, unchanged; it
 * pairs a days click with the latest schedule.
 */
package app.flow;

import com.raldetec.renroto.models.Schedule;

import io.reactivex.functions.BiFunction;

public final class ScheduleFlagSelector implements BiFunction {
    public static final ScheduleFlagSelector INSTANCE = new ScheduleFlagSelector();
    @Override
    public final Object apply(Object flagValue, Object scheduleValue) {
        Schedule schedule = (Schedule) scheduleValue;
        return schedule;
    }
}
