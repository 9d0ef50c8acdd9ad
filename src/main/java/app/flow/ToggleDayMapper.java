/*
 * Toggles one day code in a schedule's day list in place. The array is copied into a list, the
 * code is removed if present or added if absent, and the list is sorted with compareDayCodes
 * before being written back as a new array.
 */
package app.flow;

import com.raldetec.renroto.models.Schedule;

import io.reactivex.functions.BiFunction;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import timber.log.Timber;

public final class ToggleDayMapper implements BiFunction {
    public static final ToggleDayMapper INSTANCE = new ToggleDayMapper();

    @Override
    public final Object apply(Object dayValue, Object scheduleValue) {
        String dayCode = (String)dayValue;
        Schedule schedule = (Schedule)scheduleValue;
        Timber.d("updating schedule with toggled day");
        // The array is copied first because Arrays.asList gives a fixed-size view that cannot grow
        // or shrink.
        LinkedList days = new LinkedList<>(Arrays.asList(schedule.days));
        int index = days.indexOf(dayCode);
        Timber.d("index: %s", index);
        // For days holding codes A and B, toggling B leaves only A, while toggling a new code C
        // adds it and the sort places it.
        if (index > -1) {
            // Only the first occurrence is removed, so a code stored twice would still be present
            // once afterwards.
            days.remove(dayCode);
        } else {
            days.add(dayCode);
        }

        Collections.sort(days, ScheduleDaysViewModel::compareDayCodes);
        schedule.days = (String[])days.toArray(new String[days.size()]);
        return schedule;
    }
}
