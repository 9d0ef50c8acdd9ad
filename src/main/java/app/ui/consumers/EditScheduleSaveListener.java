package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

public final class EditScheduleSaveListener implements io.reactivex.functions.Consumer {
    public final EditScheduleActivity activity;

    public final k.a.a.q.b formatter;

    public EditScheduleSaveListener(EditScheduleActivity activity, k.a.a.q.b formatter) {
        this.activity = activity;
        this.formatter = formatter;
    }

    /**
     * Formats the picked time and passes the text to addTimeSubject.
     */
    @Override
    public void accept(Object o) {
        EditScheduleActivity activity = this.activity;
        k.a.a.q.b formatter = this.formatter;
        final k.a.a.n.b time = (k.a.a.b) o;
        activity.getClass();
        // AddTimeListener supplies the HH:mm formatter, so noon becomes "12:00".
        String timeText = time.k(formatter);
        activity.viewModel.addTimeSubject.onNext(timeText);
    }
}
