package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SignUpActivity;

/**
 * Moves focus from the sign-up email field to the password field.
 */
public final class SignUpFocusConsumer implements g.a.n.d_2 {
  public final SignUpActivity activity;

  @Override
  public final void a(Object o) {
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
