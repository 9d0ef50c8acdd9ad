/*
 * After a successful login, starts the dashboard in a fresh task, whatever value is emitted.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.LoginActivity;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public final LoginActivity activity;

    public LoginSuccessConsumer(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        // NEW_TASK together with CLEAR_TASK removes the login screen and everything below it, so
        // Back from the dashboard leaves the app instead of returning to login.
        this.activity.startActivity(new Intent(this.activity, DashboardActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
