/*
 * Returns the identity with the schedule at the given index left out, replacing its schedules with
 * a new list in the original order.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public final class ScheduleRemover implements BiFunction<Integer, Identity, Identity> {
    public static final ScheduleRemover INSTANCE = new ScheduleRemover();

    @Override
    public Identity apply(Integer index, Identity identity) {
        ArrayList<Schedule> schedules = new ArrayList<>();
        for (int i = 0; i < identity.schedules.size(); i++) {
            // Index 1 of [a,b,c] leaves [a,c]. An index of -1 or one past the end matches nothing,
            // so all schedules are kept.
            if (i != index) {
                schedules.add(identity.schedules.get(i));
            }
        }
        identity.schedules = schedules;
        return identity;
    }
}
