/*
 * Consumer that turns an emitted list of schedules into adapter items and replaces section 0 of
 * the schedule adapter with them.
 */
package app.ui.consumers;

import com.raldetec.renroto.models.Schedule;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ScheduleAdapter;

import io.reactivex.functions.Consumer;

public final class ScheduleListBinder implements Consumer {
    public final ScheduleAdapter scheduleListAdapter;
    
    @Override
    public final void accept(Object obj) {
        ScheduleAdapter adapter = this.scheduleListAdapter;
        List schedules = (List) obj;
        ArrayList items = new ArrayList<>();
        int size = schedules.size();
        for (int i = 0; i < size; i++) {
            Schedule schedule = (Schedule) schedules.get(i);
            // Each item gets its index and the list size, so for three schedules the items are (0,
            // s0, 3), (1, s1, 3) and (2, s2, 3).
            items.add(new ScheduleAdapter.ScheduleItem(i, schedule, size));
        }
        adapter.setSection(0, items);
        // notifyDataSetChanged redraws the whole list after the section swap; an empty list leaves
        // section 0 with no items.
        adapter.notifyDataSetChanged();
    }
    
    public ScheduleListBinder(ScheduleAdapter scheduleAdapter) {
        this.scheduleListAdapter = scheduleAdapter;
    }
}
