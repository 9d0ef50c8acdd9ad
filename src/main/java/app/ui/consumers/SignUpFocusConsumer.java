/*
 * Moves focus from the sign-up email field to the password field on the keyboard's Next action;
 * other action ids are ignored.
 */
package app.ui.consumers;

import android.view.inputmethod.EditorInfo;

import com.raldetec.renroto.ui.activities.SignUpActivity;

public final class SignUpFocusConsumer implements io.reactivex.functions.Consumer {
  public final SignUpActivity activity;

  @Override
  public final void accept(Object o) {
    Integer actionId = (Integer) o;

    if (actionId.intValue() == EditorInfo.IME_ACTION_NEXT) {
      activity.passwordField.requestFocus();
    }

  }

  public SignUpFocusConsumer(SignUpActivity activity) {
    this.activity = activity;
  }
}
