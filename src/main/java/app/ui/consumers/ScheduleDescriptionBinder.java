/*
 * Shows a schedule's text summary on a button, updating it each time a schedule is emitted.
 */
package app.ui.consumers;

import android.widget.Button;

import com.raldetec.renroto.models.Schedule;

public final class ScheduleDescriptionBinder implements io.reactivex.functions.Consumer {
    public final Button button;

    public ScheduleDescriptionBinder(Button button) {
        this.button = button;
    }

    @Override
    public void accept(Object o) {
        // Any value that is not a Schedule throws ClassCastException.
        Schedule schedule = (Schedule) o;
        button.setText(schedule.scheduleDescription());
    }
}
