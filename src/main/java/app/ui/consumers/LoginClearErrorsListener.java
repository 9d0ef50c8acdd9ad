/*
 * Clears the error messages on the login screen's email and password fields whenever the stream
 * emits.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginClearErrorsListener implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;

    public LoginClearErrorsListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.emailField.setError(null);
        // Passing null to setError removes the shown error and its icon.
        activity.passwordField.setError(null);
    }
}
