package app.flow;

import com.raldetec.renroto.models.Schedule;

import g.a.n.b;

public final class ScheduleSelector implements b<Boolean, Schedule, Schedule> {
    public static final ScheduleSelector INSTANCE = new ScheduleSelector();

    @Override
    public Schedule a(Boolean aBoolean, Schedule schedule) {
        return schedule;
    }
}
