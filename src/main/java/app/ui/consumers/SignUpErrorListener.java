/*
 * Shows a sign-up error on the password field and moves focus there, as the login screen does.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SignUpActivity;

public final class SignUpErrorListener implements io.reactivex.functions.Consumer {
    public final SignUpActivity activity;

    public SignUpErrorListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String passwordError = (String) o;
        activity.passwordField.setError(passwordError);
        // Focus puts the error popup next to the field the user must fix.
        activity.passwordField.requestFocus();
    }
}
