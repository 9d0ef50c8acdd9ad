package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

import app.flow.ScheduleViewModel;

/**
 * Formats a picked time and sends it out together with the key it belongs to.
 */
public final class EditScheduleTimeListener implements io.reactivex.functions.Consumer {
    public final EditScheduleActivity activity;

    public final k.a.a.q.b formatter;
    public final String timeKey;

    public EditScheduleTimeListener(EditScheduleActivity activity, k.a.a.q.b formatter, String timeKey) {
        this.activity = activity;
        this.formatter = formatter;
        this.timeKey = timeKey;
    }

    @Override
    public void accept(Object o) {
        EditScheduleActivity activity = this.activity;
        k.a.a.q.b formatter = this.formatter;
        String timeKey = this.timeKey;
        final k.a.a.n.b time = (k.a.a.b) o;
        activity.getClass();
        // The output format comes from the formatter given to the constructor.
        String timeText = time.k(formatter);
        ScheduleViewModel viewModel = activity.viewModel;
        // The pair keeps timeKey with its text so receivers know which time changed.
        d.i.i.b pair = new d.i.i.b<>(timeKey, timeText);
        viewModel.replaceTimeSubject.onNext(pair);
    }
}
