/*
 * Routes the entry screen by a Boolean: true starts the dashboard and false starts the welcome
 * screen, each in a fresh task.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.MainActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

import io.reactivex.functions.Consumer;

public final class MainRouteConsumer implements Consumer {
    public final MainActivity activity;

    public MainRouteConsumer(final MainActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        // Both branches use NEW_TASK with CLEAR_TASK, which drops MainActivity from the stack, so
        // Back from either target never returns to this routing screen. A null value throws on
        // unboxing.
        if ((Boolean) o) {
            this.activity.startActivity(new Intent(this.activity, DashboardActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            this.activity.startActivity(new Intent(this.activity, WelcomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
