/*
 * After a successful login, opens the dashboard as the root of a fresh task.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginSuccessListener implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;

    public LoginSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // CLEAR_TASK with NEW_TASK removes the login screen and everything beneath it, so Back
        // from the dashboard does not return to login.
        activity.startActivity(new Intent(activity, DashboardActivity.class)
                .setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
