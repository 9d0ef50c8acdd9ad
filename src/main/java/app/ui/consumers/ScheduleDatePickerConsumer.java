/*
 * For each emitted DateTime, or null, shows a date picker preset to that moment and routes the
 * user's choice back into the add-update view model. The picker's result stream is subscribed
 * before the dialog appears, so no pick can be emitted before a subscriber exists.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import org.joda.time.DateTime;

import app.flow.UpdateViewModel;
import app.ui.dialogs.DatePickerFragment;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ScheduleDatePickerConsumer implements Consumer {
    public final AddUpdateActivity activity;

    public ScheduleDatePickerConsumer(final AddUpdateActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        DateTime date = (DateTime) o;
        DatePickerFragment picker = new DatePickerFragment();
        // With no date, the picker starts at the current time. In either case seconds and
        // milliseconds are zeroed, so 14:37:52.318 becomes 14:37:00.000 on the same day.
        if (date == null) {
            picker.date = new DateTime().withSecondOfMinute(0).withMillisOfSecond(0);
        } else {
            picker.date = date.withSecondOfMinute(0).withMillisOfSecond(0);
        }
        Observable selections = picker.dateResult;
        UpdateViewModel viewModel = this.activity.viewModel;
        // Subscribed before the picker is shown. Picked dates reach the view model through
        // PickedDateForwarder, and the subscription is kept in the activity's disposables.
        Disposable disposable = selections.subscribe(new PickedDateForwarder(viewModel));
        this.activity.disposables.add(disposable);
        picker.show(this.activity.getSupportFragmentManager(), "datePicker");
    }
}
