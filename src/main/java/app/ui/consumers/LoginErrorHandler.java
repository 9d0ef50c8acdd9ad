/*
 * Shows an emitted error string on the login screen's email field and requests focus there, so the
 * field that holds the error becomes the active one.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

import io.reactivex.functions.Consumer;

public final class LoginErrorHandler implements Consumer {
   public final LoginActivity activity;

   public LoginErrorHandler(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      String error = (String) value;
      this.activity.emailField.setError(error);
      this.activity.emailField.requestFocus();
   }
}
