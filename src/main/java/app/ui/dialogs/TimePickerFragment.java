/*
 * Shows a time picker dialog seeded from a stored DateTime and publishes each picked hour and
 * minute through a subject. onCreateDialog reads selectedTime for the starting hour and minute, so
 * setTime only changes the dialog's start if it runs before the dialog is created.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import org.joda.time.DateTime;

/**
 * Time-picking dialog that starts at selectedTime and pushes the user's choice through
 * timeSelectedSubject.
 */
public class TimePickerFragment extends androidx.fragment.app.DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public final io.reactivex.subjects.PublishSubject<DateTime> timeSelectedSubject = io.reactivex.subjects.PublishSubject.create();

    public DateTime selectedTime;

    public TimePickerFragment() {
        // Seconds and millis are zeroed so an emitted time carries only the picked hour and
        // minute; for example, 10:15:42.300 becomes 10:15:00.000.
        this.selectedTime = new DateTime().withSecondOfMinute(0).withMillisOfSecond(0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int hour = selectedTime.getHourOfDay();
        int minute = selectedTime.getMinuteOfHour();

        // Passing this as the listener makes the dialog call onTimeSet here, and the 12- or
        // 24-hour layout follows the device setting.
        return new TimePickerDialog(getActivity(), this, hour, minute, DateFormat.is24HourFormat(getActivity()));
    }

    public TimePickerFragment setTime(DateTime time) {
        if (time == null) {
            // A null time falls back to the current time, cut to the minute as in the constructor.
            selectedTime = new DateTime().withSecondOfMinute(0).withMillisOfSecond(0);
        } else {
            selectedTime = time.withSecondOfMinute(0).withMillisOfSecond(0);
        }

        return this;
    }

    public void onTimeSet(TimePicker view, int hour, int minute) {
        // The picked time is emitted; the stored time itself stays unchanged
        DateTime withHour = selectedTime.withHourOfDay(hour);
        DateTime withMinute = withHour.withMinuteOfHour(minute);

        // The result keeps the date, zone and zeroed seconds of selectedTime, and only subscribers
        // present at this moment receive it.
        timeSelectedSubject.onNext(withMinute);
    }
}
