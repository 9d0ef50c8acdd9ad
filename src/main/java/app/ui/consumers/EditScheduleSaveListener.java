/*
 * Bridges the time picker to the schedule view model when a new time is added. AddTimeListener
 * builds it with the HH:mm formatter that it also used to preset the picker.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

public final class EditScheduleSaveListener implements io.reactivex.functions.Consumer {
    public final EditScheduleActivity activity;

    public final org.joda.time.format.DateTimeFormatter formatter;

    public EditScheduleSaveListener(EditScheduleActivity activity, org.joda.time.format.DateTimeFormatter formatter) {
        this.activity = activity;
        this.formatter = formatter;
    }

    /**
     * Formats the picked time and passes the text to addTimeSubject.
     */
    @Override
    public void accept(Object o) {
        // The value must be a Joda DateTime; any other type throws ClassCastException.
        final org.joda.time.base.AbstractDateTime time = (org.joda.time.DateTime) o;
        // For example, 9:05 pm comes out as 21:05 under HH:mm.
        String timeText = time.toString(formatter);
        activity.viewModel.addTimeSubject.onNext(timeText);
    }
}
