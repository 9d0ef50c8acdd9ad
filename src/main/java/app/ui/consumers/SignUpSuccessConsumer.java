/*
 * Opens the dashboard after a successful sign-up, ignoring the emitted value.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.SignUpActivity;

public final class SignUpSuccessConsumer implements io.reactivex.functions.Consumer {
  public final SignUpActivity activity;

  @Override
  public final void accept(Object o) {
    // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the dashboard does
    // not return to sign-up.
    activity.startActivity(new Intent(activity, DashboardActivity.class)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  public SignUpSuccessConsumer(SignUpActivity activity) {
    this.activity = activity;
  }
}
