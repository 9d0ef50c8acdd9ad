/*
 * Returns the edited schedule to the calling activity and closes this screen.
 */
package app.ui.consumers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldetec.renroto.models.Schedule;
import com.raldetec.renroto.ui.activities.ScheduleDaysActivity;

public final class ScheduleResultConsumer implements io.reactivex.functions.Consumer {
  public final ScheduleDaysActivity activity;

  @Override
  public final void accept(Object o) {
    Schedule schedule = (Schedule) o;
    timber.log.Timber.d("go back");
    Bundle bundle = new Bundle();
    // The caller reads the schedule back under this same key.
    bundle.putParcelable("com.raldetec.renroto.intent_schedule", schedule);
    Intent intent = new Intent();
    intent.putExtras(bundle);
    // The result is set before finish so it is delivered with RESULT_OK when the activity closes.
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  public ScheduleResultConsumer(ScheduleDaysActivity activity) {
    this.activity = activity;
  }
}
