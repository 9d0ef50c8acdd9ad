/*
 * Closes the edit-schedule screen whenever the stream emits. The emitted value is ignored, and one
 * debug line is logged before finish.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class EditScheduleFinishConsumer implements Consumer {
    public final EditScheduleActivity activity;

    public EditScheduleFinishConsumer(final EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        Timber.d("finish edit schedule");
        this.activity.finish();
    }
}
