package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import app.ui.dialogs.TimePickerFragment;

/**
 * Opens a time picker preset to the current due date. The chosen time reaches the view model
 * through ValueConsumer.
 */
public final class TimePickerHandler implements g.a.n.d_2<k.a.a.b> {

    public final AddUpdateActivity activity;

    public TimePickerHandler(AddUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(k.a.a.b dueAt) {
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setTime(dueAt);
        activity.disposables.c(fragment.timeSelectedSubject.n(new ValueConsumer(activity.viewModel),
                g.a.o.b.a.e,
                g.a.o.b.a.c,
                g.a.o.b.a.d));
        fragment.e0(activity.getSupportFragmentManager(), "timePicker");
    }
}
