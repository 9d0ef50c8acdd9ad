/*
 * Fills the profile form from a User: the email text and the allow-all-emails switch.
 */
package app.ui.consumers;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.models.User;

public final class UserProfileConsumer implements io.reactivex.functions.Consumer {
  public final TextInputEditText emailInput;

  public final SwitchCompat allowEmailsSwitch;

  @Override
  public final void accept(Object o) {
    User user = (User) o;
    emailInput.setText(user.email);
    // setChecked notifies any checked-change listener when the state actually changes, so binding
    // can look like a user toggle.
    allowEmailsSwitch.setChecked(user.allowAllEmails);
  }

  public UserProfileConsumer(TextInputEditText emailInput, SwitchCompat allowEmailsSwitch) {
    this.emailInput = emailInput;
    this.allowEmailsSwitch = allowEmailsSwitch;
  }
}
