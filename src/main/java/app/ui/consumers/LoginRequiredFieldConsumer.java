/*
 * Shows the required-field error on the login email field and focuses it when false is emitted.
 */
package app.ui.consumers;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginRequiredFieldConsumer implements io.reactivex.functions.Consumer {
  public final LoginActivity activity;

  @Override
  public final void accept(Object o) {
    Boolean valid = (Boolean) o;
    // This writes to the same field as the invalid-email consumer, and the later setError call is
    // the one shown.
    if (!valid) {
      activity.emailField.setError(activity.getString(R.string.error_field_required));
      activity.emailField.requestFocus();
    }
  }

  public LoginRequiredFieldConsumer(LoginActivity activity) {
    this.activity = activity;
  }
}
