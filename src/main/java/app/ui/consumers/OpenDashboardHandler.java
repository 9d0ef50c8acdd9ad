/*
 * Opens the dashboard once a user is emitted. The user value itself is not read.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.models.User;
import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

public final class OpenDashboardHandler implements io.reactivex.functions.Consumer<User> {

    public final WelcomeActivity activity;

    public OpenDashboardHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(User user) {
        // NEW_TASK together with CLEAR_TASK removes the welcome screen and everything beneath it,
        // so Back leaves the app instead of returning there.
        activity.startActivity(new Intent(activity,
                DashboardActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
