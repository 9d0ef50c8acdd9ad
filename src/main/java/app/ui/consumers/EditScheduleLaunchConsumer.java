/*
 * Opens the days-picking screen for the emitted Schedule and passes it along as an intent extra,
 * so that screen starts from the current schedule.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.models.Schedule;
import com.raldetec.renroto.ui.activities.EditScheduleActivity;
import com.raldetec.renroto.ui.activities.ScheduleDaysActivity;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class EditScheduleLaunchConsumer implements Consumer {
    public final EditScheduleActivity activity;

    public EditScheduleLaunchConsumer(final EditScheduleActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        // The cast assumes each emission is a Schedule; any other type throws ClassCastException
        // before anything is launched.
        Schedule schedule = (Schedule) o;
        Timber.d("start schedule days activity");
        // request code 7: the picked days come back in onActivityResult
        this.activity.startActivityForResult(new Intent(this.activity, ScheduleDaysActivity.class)
                .putExtra("com.raldetec.renroto.intent_schedule", schedule), 7);
        // This is logged once startActivityForResult returns. The launch itself runs later, so the
        // line does not prove the new screen opened.
        Timber.d("should have launched schedule days");
    }
}
