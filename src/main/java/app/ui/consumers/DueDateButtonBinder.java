/*
 * Shows each new due date on a button, formatted with the add/update activity's shared date
 * formatter, after logging the change.
 */
package app.ui.consumers;

import android.widget.Button;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

public final class DueDateButtonBinder implements io.reactivex.functions.Consumer<org.joda.time.DateTime> {

    public final Button button;

    public DueDateButtonBinder(Button button) {
        this.button = button;
    }

    @Override
    public final void accept(org.joda.time.DateTime dueAt) {
        timber.log.Timber.d("date time changed: %s", dueAt);
        // A null date would throw here, so only non-null dates may be emitted.
        button.setText(dueAt.toString(AddUpdateActivity.dateFormatter));
    }
}
