/*
 * Shows a login failure message on the password field.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginErrorListener implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String message = (String) o;
        activity.passwordField.setError(message);
        // Moving focus to the field makes the error popup appear and puts the cursor where the
        // user will retype.
        activity.passwordField.requestFocus();
    }
}
