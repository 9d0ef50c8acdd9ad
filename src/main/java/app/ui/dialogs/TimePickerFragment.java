package app.ui.dialogs;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import k.a.a.b;

/**
 * Date-picking dialog that starts at selectedTime and pushes the user's choice through
 * timeSelectedSubject.
 */
public class TimePickerFragment extends d.n.a.c_2 implements TimePickerDialog.OnTimeSetListener {

    public final io.reactivex.subjects.PublishSubject<b> timeSelectedSubject = io.reactivex.subjects.PublishSubject.create();

    public b selectedTime;

    public TimePickerFragment() {
        // Default start value, the same one setTime falls back to on null.
        this.selectedTime = new b().p(0).o(0);
    }

    @Override
    public Dialog d0(Bundle savedInstanceState) {
        // Hour and minute are read from selectedTime so the dialog opens at the stored time.
        int hour = selectedTime.c.n().b(selectedTime.b);
        int minute = selectedTime.c.u().b(selectedTime.b);

        // The 12- or 24-hour display follows the device setting.
        return new TimePickerDialog(f(), this, hour, minute, DateFormat.is24HourFormat(f()));
    }

    public TimePickerFragment setTime(b time) {
        // A null argument resets to the constructor's default instead of failing.
        if (time == null) {
            selectedTime = new b().p(0).o(0);
        } else {
            selectedTime = time.p(0).o(0);
        }

        // Returns this so calls can be chained.
        return this;
    }

    public void onTimeSet(TimePicker view, int hour, int minute) {
        // The picked time is emitted; the stored time itself stays unchanged
        b withHour = selectedTime.l(selectedTime.c.n().t(selectedTime.b, hour));
        // The minute is applied to the hour-adjusted value, so both picks end up in the result.
        b withMinute = withHour.l(withHour.c.u().t(withHour.b, minute));

        timeSelectedSubject.onNext(withMinute);
    }
}
