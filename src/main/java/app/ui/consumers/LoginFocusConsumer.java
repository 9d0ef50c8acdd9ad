package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

/**
 * Moves focus from the login email field to the password field.
 */
public final class LoginFocusConsumer implements io.reactivex.functions.Consumer {
  public final LoginActivity activity;

  @Override
  public final void accept(Object o) {
    LoginActivity activity = this.activity;
    Integer actionId = (Integer) o;

    // 5 is the "next" IME action
    if (actionId.intValue() == 5) {
      activity.passwordField.requestFocus();
    }

  }

  public LoginFocusConsumer(LoginActivity activity) {
    this.activity = activity;
  }
}
