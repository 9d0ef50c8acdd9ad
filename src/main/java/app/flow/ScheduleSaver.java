/*
 * Changes the identity's schedule list in place and returns that same object, so every holder of
 * it sees the change.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;

/* Boolean, Schedule, Integer, Identity */
public final class ScheduleSaver implements io.reactivex.functions.Function4 {
    public static final ScheduleSaver INSTANCE = new ScheduleSaver();

    /**
     * Writes the schedule into the identity at the index, or appends it when the index is -1 (a
     * new schedule). The flag is ignored.
     */
    @Override
    public final Object apply(Object flagValue, Object scheduleValue, Object indexValue, Object identityValue) {
        Schedule schedule = (Schedule) scheduleValue;
        int index = (Integer) indexValue;
        Identity identity = (Identity) identityValue;
        // Example: index 2 replaces the third schedule; -1 appends, so a list of two grows to
        // three; any other negative index, or one at or past the size, makes set throw
        // IndexOutOfBoundsException.
        if (index == -1) {
            identity.schedules.add(schedule);
        } else {
            identity.schedules.set(index, schedule);
        }
        return identity;
    }
}
