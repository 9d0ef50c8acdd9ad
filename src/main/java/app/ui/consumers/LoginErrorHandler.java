package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

import g.a.n.d_2;

/**
 * Shows the emitted message as an error on the login field and focuses it.
 */
public final class LoginErrorHandler implements d_2 {
   public final LoginActivity activity;

   public LoginErrorHandler(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      String error = (String) value;
      this.activity.emailField.setError(error);
      this.activity.emailField.requestFocus();
   }
}
