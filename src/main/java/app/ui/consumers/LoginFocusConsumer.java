/*
 * Moves focus from the login email field to the password field when the keyboard's Next action
 * fires.
 */
package app.ui.consumers;

import android.view.inputmethod.EditorInfo;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginFocusConsumer implements io.reactivex.functions.Consumer {
  public final LoginActivity activity;

  @Override
  public final void accept(Object o) {
    Integer actionId = (Integer) o;

    // Other action ids, such as Done, are ignored.
    if (actionId.intValue() == EditorInfo.IME_ACTION_NEXT) {
      activity.passwordField.requestFocus();
    }

  }

  public LoginFocusConsumer(LoginActivity activity) {
    this.activity = activity;
  }
}
