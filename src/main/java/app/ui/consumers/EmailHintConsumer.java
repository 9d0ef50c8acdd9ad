/*
 * Toggles the email field's hint on focus changes, loading the text from resources each time focus
 * arrives.
 */
package app.ui.consumers;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.EditProfileActivity;

/**
 * Shows or clears the email hint according to the emitted focus.
 */
public final class EmailHintConsumer implements io.reactivex.functions.Consumer {
  public final EditProfileActivity activity;

  public final TextInputEditText emailInput;

  @Override
  public final void accept(Object o) {
    // Unboxing in the test below throws on a null emission, so the stream must emit only true or
    // false.
    Boolean hasFocus = (Boolean) o;

    if (hasFocus) {
      emailInput.setHint(activity.getString(R.string.edit_profile_email_hint));
    } else {
      emailInput.setHint("");
    }

  }

  public EmailHintConsumer(EditProfileActivity activity, TextInputEditText emailInput) {
    this.activity = activity;
    this.emailInput = emailInput;
  }
}
