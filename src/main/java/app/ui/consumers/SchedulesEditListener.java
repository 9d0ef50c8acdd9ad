/*
 * Opens the schedule editor for an existing schedule, using the emitted value as its index.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;
import com.raldetec.renroto.ui.activities.SchedulesActivity;

public final class SchedulesEditListener implements io.reactivex.functions.Consumer {
    public final SchedulesActivity activity;

    public SchedulesEditListener(SchedulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The Integer is unboxed, so null throws. AddScheduleListener sends -1 under the same key
        // for a new schedule.
        int scheduleIndex = (Integer) o;
        final Intent i = new Intent(activity, EditScheduleActivity.class);
        i.putExtra("com.raldetec.renroto.intent_schedule_index", scheduleIndex);
        activity.startActivity(i);
    }
}
