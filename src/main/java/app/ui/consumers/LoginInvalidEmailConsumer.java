/*
 * Marks the login email as invalid and focuses it when false is emitted.
 */
package app.ui.consumers;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginInvalidEmailConsumer implements io.reactivex.functions.Consumer {
  public final LoginActivity activity;

  @Override
  public final void accept(Object o) {
    Boolean valid = (Boolean) o;
    // A true value does nothing, so an error already shown stays until something else clears it.
    if (!valid) {
      activity.emailField.setError(activity.getString(R.string.error_invalid_email));
      activity.emailField.requestFocus();
    }
  }

  public LoginInvalidEmailConsumer(LoginActivity activity) {
    this.activity = activity;
  }
}
