/*
 * Opens a time picker for a schedule time given as an "HH:mm" string, and reports the picked time
 * back through EditScheduleTimeListener.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import app.ui.dialogs.TimePickerFragment;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ScheduleTimePickerConsumer implements Consumer {
    public final EditScheduleActivity activity;

    public ScheduleTimePickerConsumer(final EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        String time = (String) o;
        // The 24-hour pattern means "07:30" yields hour 7, minute 30. A string in any other form
        // makes parseDateTime throw IllegalArgumentException before the picker is created.
        org.joda.time.format.DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");
        DateTime dateTime = formatter.parseDateTime(time);
        TimePickerFragment picker = new TimePickerFragment();
        picker.setTime(dateTime);
        // EditScheduleTimeListener gets the same formatter and the original time string. Subscribed
        // before show and kept in the activity's disposables.
        Disposable disposable = picker.timeSelectedSubject.subscribe(new EditScheduleTimeListener(this.activity, formatter, time));
        this.activity.disposables.add(disposable);
        // The tag "editTime" identifies this dialog in the fragment manager.
        picker.show(this.activity.getSupportFragmentManager(), "editTime");
    }
}
