package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;

public final class ScheduleAtIndex implements g.a.n.b<Integer, Identity, Schedule> {
    public static final ScheduleAtIndex INSTANCE = new ScheduleAtIndex();

    /**
     * The identity's schedule at the index; an index past the list throws IndexOutOfBoundsException.
     */
    @Override
    public Schedule a(final Integer index, final Identity identity) {
        return identity.schedules.get(index);
    }
}
