/*
 * Closes the add/update activity whenever any value is emitted. The value's content is ignored, so
 * any event type can trigger it.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

public final class FinishActivityHandler implements io.reactivex.functions.Consumer<Object> {

    public final AddUpdateActivity activity;

    public FinishActivityHandler(AddUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        activity.finish();
    }
}
