package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginClearErrorsListener implements g.a.n.d_2 {
    public final LoginActivity activity;

    public LoginClearErrorsListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // Clearing both errors uses null, which removes the error display.
        LoginActivity activity = this.activity;
        activity.emailField.setError(null);
        activity.passwordField.setError(null);
    }
}
