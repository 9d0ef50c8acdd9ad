/*
 * Opens a time picker preset to 12:00 and routes the picked time, formatted as HH:mm, to the
 * schedule view model through EditScheduleSaveListener. The subscription is made and stored in the
 * activity's disposables before the dialog is shown.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

import app.ui.dialogs.TimePickerFragment;

public final class AddTimeListener implements io.reactivex.functions.Consumer {
    public final EditScheduleActivity activity;

    public AddTimeListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String pattern = "HH:mm";
        // One formatter parses the default here and later formats the picked time, so both sides
        // use the 24-hour HH:mm form.
        final org.joda.time.format.DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern(pattern);
        String timeText = "12:00";
        final org.joda.time.DateTime time = formatter.parseDateTime(timeText);

        TimePickerFragment timePicker = new TimePickerFragment();
        timePicker.setTime(time);
        io.reactivex.disposables.Disposable disposable = timePicker.timeSelectedSubject.subscribe(new EditScheduleSaveListener(activity, formatter));
        // Keeping the disposable in activity.disposables ties this subscription's lifetime to
        // whatever clears that collection.
        activity.disposables.add(disposable);
        String tag = "addTime";
        timePicker.show(activity.getSupportFragmentManager(), tag);
    }
}
