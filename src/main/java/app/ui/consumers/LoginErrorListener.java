package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginErrorListener implements g.a.n.d_2 {
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        LoginActivity activity = this.activity;
        String message = (String) o;
        // An error is set on the password field, which then takes focus so it shows.
        activity.passwordField.setError(message);
        activity.passwordField.requestFocus();
    }
}
