/*
 * Turns a picked time into text and asks the schedule view model to replace the entry named by
 * timeKey. EditScheduleSaveListener, by contrast, adds a new time.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

import app.flow.ScheduleViewModel;

public final class EditScheduleTimeListener implements io.reactivex.functions.Consumer {
    public final EditScheduleActivity activity;

    public final org.joda.time.format.DateTimeFormatter formatter;
    public final String timeKey;

    public EditScheduleTimeListener(EditScheduleActivity activity, org.joda.time.format.DateTimeFormatter formatter, String timeKey) {
        this.activity = activity;
        this.formatter = formatter;
        this.timeKey = timeKey;
    }

    @Override
    public void accept(Object o) {
        final org.joda.time.base.AbstractDateTime time = (org.joda.time.DateTime) o;
        String timeText = time.toString(formatter);
        ScheduleViewModel viewModel = activity.viewModel;
        // The pair carries the key of the time being replaced first and the new text second, for
        // example (timeKey, "07:30") for a 07:30 pick with an HH:mm formatter.
        androidx.core.util.Pair pair = new androidx.core.util.Pair<>(timeKey, timeText);
        viewModel.replaceTimeSubject.onNext(pair);
    }
}
