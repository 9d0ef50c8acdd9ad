package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.LoginActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

/**
 * Opens the login screen on any emitted value. The welcome activity stays in the back stack.
 */
public final class OpenLoginHandler implements g.a.n.d_2<Object> {

    public final WelcomeActivity activity;

    public OpenLoginHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object user) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
