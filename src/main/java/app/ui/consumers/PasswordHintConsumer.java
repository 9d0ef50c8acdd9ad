package app.ui.consumers;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.EditProfileActivity;

/**
 * Shows or clears the password hint according to the emitted focus.
 */
public final class PasswordHintConsumer implements io.reactivex.functions.Consumer {
  public final EditProfileActivity activity;

  public final TextInputEditText passwordInput;

  @Override
  public final void accept(Object o) {
    Boolean hasFocus = (Boolean) o;

    // Unboxing a null Boolean throws a NullPointerException.
    if (hasFocus) {
      passwordInput.setHint(activity.getString(R.string.edit_profile_password_hint));
    } else {
      // An empty string clears the hint. Regaining focus later restores it from the resource.
      passwordInput.setHint("");
    }

  }

  public PasswordHintConsumer(EditProfileActivity activity, TextInputEditText passwordInput) {
    this.activity = activity;
    this.passwordInput = passwordInput;
  }
}
