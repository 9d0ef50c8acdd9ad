/*
 * Opens the login screen over the welcome activity on each click event. The emitted value is
 * ignored, and no flags are set, so the welcome activity stays in the back stack.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.LoginActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

public final class OpenLoginHandler implements io.reactivex.functions.Consumer<Object> {

    public final WelcomeActivity activity;

    public OpenLoginHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object click) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
