package app.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Objects;

public class DatePickerFragment extends d.n.a.c_2 implements DatePickerDialog.OnDateSetListener {
    public final io.reactivex.subjects.PublishSubject<k.a.a.b> dateResult = io.reactivex.subjects.PublishSubject.create();

    public k.a.a.b date = new k.a.a.b().p(0).o(0);

    @Override
    public Dialog d0(Bundle savedInstanceState) {
        // Use the stored date as the default date in the picker
        final int year = date.c.I().b(date.b);
        final int month = date.c.w().b(date.b) - 1; // DatePickerDialog months start at 0
        final int day = date.c.e().b(date.b);

        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(Objects.requireNonNull(f()), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Do something with the date chosen by the user
        // Calendar date value is different from the human readable one!
        k.a.a.b date = this.date;
        date = date.l(date.c.I().t(date.b, year));
        // The picker's month is 0-based and the stored month is 1-based. Picking March gives month
        // 2, which is stored as 3.
        date = date.l(date.c.w().t(date.b, month + 1));
        date = date.l(date.c.e().t(date.b, dayOfMonth));
        dateResult.onNext(date);
    }
}
