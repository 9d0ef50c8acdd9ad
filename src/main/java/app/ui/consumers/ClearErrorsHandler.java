/*
 * Clears the error messages on the sign-up activity's email and password fields whenever any value
 * arrives. The value itself is ignored.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SignUpActivity;

public final class ClearErrorsHandler implements io.reactivex.functions.Consumer<Object> {

    public final SignUpActivity activity;

    public ClearErrorsHandler(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object s) {
        activity.emailField.setError(null);
        activity.passwordField.setError(null);
    }
}
