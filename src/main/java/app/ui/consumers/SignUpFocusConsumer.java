package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SignUpActivity;

/**
 * Moves focus from the sign-up email field to the password field.
 */
public final class SignUpFocusConsumer implements io.reactivex.functions.Consumer {
  public final SignUpActivity activity;

  @Override
  public final void accept(Object o) {
    SignUpActivity activity = this.activity;
    Integer actionId = (Integer) o;

    // 5 is the "next" IME action
    if (actionId.intValue() == 5) {
      activity.passwordField.requestFocus();
    }

  }

  public SignUpFocusConsumer(SignUpActivity activity) {
    this.activity = activity;
  }
}
