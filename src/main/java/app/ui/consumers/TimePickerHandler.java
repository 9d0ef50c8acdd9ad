package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import app.ui.dialogs.TimePickerFragment;

/**
 * Opens a time picker preset to the current due date. The chosen time reaches the view model
 * through ValueConsumer.
 */
public final class TimePickerHandler implements io.reactivex.functions.Consumer<org.joda.time.DateTime> {

    public final AddUpdateActivity activity;

    public TimePickerHandler(AddUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(org.joda.time.DateTime dueAt) {
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setTime(dueAt);
        activity.disposables.add(fragment.timeSelectedSubject.subscribe(new ValueConsumer(activity.viewModel)));
        fragment.show(activity.getSupportFragmentManager(), "timePicker");
    }
}
