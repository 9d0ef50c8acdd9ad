/*
 * Marks the sign-up password as invalid and focuses it when false is emitted.
 */
package app.ui.consumers;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.SignUpActivity;

public final class SignUpPasswordErrorConsumer implements io.reactivex.functions.Consumer {
  public final SignUpActivity activity;

  @Override
  public final void accept(Object o) {
    Boolean valid = (Boolean) o;
    // A true value leaves any error already on the field untouched.
    if (!valid) {
      activity.passwordField.setError(activity.getString(R.string.error_invalid_password));
      activity.passwordField.requestFocus();
    }
  }

  public SignUpPasswordErrorConsumer(SignUpActivity activity) {
    this.activity = activity;
  }
}
