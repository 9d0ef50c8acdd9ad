package app.ui.consumers;

import com.raldetec.renroto.ui.activities.WelcomeActivity;

/**
 * Logs each sign-in error at error level. Nothing is shown to the user.
 */
public final class SignInErrorLogger implements g.a.n.d_2<String> {

    public final WelcomeActivity activity;

    public SignInErrorLogger(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String error) {
        m.a.a.b("error signing in: %s", error);
    }
}
