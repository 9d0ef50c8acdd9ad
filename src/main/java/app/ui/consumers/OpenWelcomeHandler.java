/*
 * Sends the user from the dashboard to the welcome screen on any emission. NEW_TASK combined with
 * CLEAR_TASK removes every activity in the current task, so the welcome screen becomes the only
 * one left and Back cannot return to the dashboard.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

import io.reactivex.functions.Consumer;

public final class OpenWelcomeHandler implements Consumer {
   public final DashboardActivity activity;

   public OpenWelcomeHandler(DashboardActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      this.activity.startActivity(new Intent(this.activity, WelcomeActivity.class)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
   }
}
