/*
 * Opens the schedule editor from the schedules screen for a new entry, ignoring the emitted value.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;
import com.raldetec.renroto.ui.activities.SchedulesActivity;

public final class AddScheduleListener implements io.reactivex.functions.Consumer {
    public final SchedulesActivity activity;

    public AddScheduleListener(SchedulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        final Intent i = new Intent(activity, EditScheduleActivity.class);
        // Under this same extra key SchedulesEditListener sends a tapped schedule's index; here -1
        // is sent instead, which is not a list position.
        i.putExtra("com.raldetec.renroto.intent_schedule_index", -1);
        activity.startActivity(i);
    }
}
