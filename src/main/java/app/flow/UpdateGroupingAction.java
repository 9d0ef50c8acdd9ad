/*
 * Turns one page of updates into a map from day string to that day's updates, and orders both the
 * days and each day's list by the group's position.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class UpdateGroupingAction implements io.reactivex.functions.Function {
    public final UpdatesViewModel owner;

    public UpdateGroupingAction(UpdatesViewModel updatesViewModel) {
        this.owner = updatesViewModel;
    }

    /**
     * Groups the page's updates by the "yyyy-MM-dd" day of dueAt. Position 0 (upcoming) lists days
     * and updates earliest first; any other position (sent) lists them latest first.
     */
    @Override
    public final Object apply(Object value) {
        UpdatesViewModel.UpdateGroup updateGroup = (UpdatesViewModel.UpdateGroup) value;
        DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // Key order comes from StringOrderComparator, which is built with the group so it can see
        // the position; "yyyy-MM-dd" strings compare in the same order as the days they name.
        Map<String, List<Update>> days = new TreeMap<>(new StringOrderComparator(updateGroup));
        for (Update update : updateGroup.updates) {
            // Throws if an update has no dueAt. The day is formatted in the DateTime's own zone,
            // so updates due at 09:00 and 17:00 on one day share a single key and list.
            String day = update.dueAt.toString(dayFormatter);
            List<Update> updates = days.get(day);
            // A day's list is created with its first update, so no key ever maps to an empty list.
            if (updates == null) {
                updates = new ArrayList<>();
                days.put(day, updates);
            }
            updates.add(update);
        }
        for (List<Update> updates : days.values()) {
            // Sorting runs only after every update is placed, once per day list.
            Collections.sort(updates, updateGroup.position == 0 ? UpdateDueDateComparator.INSTANCE : UpdateDueDateDescComparator.INSTANCE);
        }
        return days;
    }
}
