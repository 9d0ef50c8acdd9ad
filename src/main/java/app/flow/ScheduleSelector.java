package app.flow;

import com.raldetec.renroto.models.Schedule;

import io.reactivex.functions.BiFunction;

/**
 * Drops the boolean trigger and returns the schedule, so each trigger emits the latest schedule.
 */
public final class ScheduleSelector implements BiFunction<Boolean, Schedule, Schedule> {
    public static final ScheduleSelector INSTANCE = new ScheduleSelector();

    @Override
    public Schedule apply(Boolean aBoolean, Schedule schedule) {
        return schedule;
    }
}
