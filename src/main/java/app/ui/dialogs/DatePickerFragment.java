package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Objects;

public class DatePickerFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
    public final io.reactivex.subjects.PublishSubject<org.joda.time.DateTime> dateResult = io.reactivex.subjects.PublishSubject.create();

    public org.joda.time.DateTime date = new org.joda.time.DateTime().withSecondOfMinute(0).withMillisOfSecond(0);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the stored date as the default date in the picker
        final int year = date.getYear();
        final int month = date.getMonthOfYear() - 1; // DatePickerDialog months start at 0
        final int day = date.getDayOfMonth();

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(Objects.requireNonNull(getActivity()), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Do something with the date chosen by the user
        // Calendar date value is different from the human readable one!
        org.joda.time.DateTime date = this.date;
        date = date.withYear(year);
        // The picker's month is 0-based and the stored month is 1-based. Picking March gives month
        // 2, which is stored as 3.
        date = date.withMonthOfYear(month + 1);
        date = date.withDayOfMonth(dayOfMonth);
        dateResult.onNext(date);
    }
}
