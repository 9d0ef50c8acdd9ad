package app.ui.consumers;

import android.widget.Button;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

/**
 * Relabels the due-date button with each new due date, using the activity's shared formatter.
 */
public final class DueDateButtonBinder implements io.reactivex.functions.Consumer<k.a.a.b> {

    public final Button button;

    public DueDateButtonBinder(Button button) {
        this.button = button;
    }

    @Override
    public final void accept(k.a.a.b dueAt) {
        m.a.a.a("date time changed: %s", dueAt);
        button.setText(dueAt.k(AddUpdateActivity.dateFormatter));
    }
}
