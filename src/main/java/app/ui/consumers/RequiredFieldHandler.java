/*
 * When the emitted validity flag is false, shows the required-field error on the sign-up email
 * field and focuses it. A true value changes nothing, so an earlier error is not cleared here.
 */
package app.ui.consumers;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.SignUpActivity;

import io.reactivex.functions.Consumer;

public final class RequiredFieldHandler implements Consumer {
   public final SignUpActivity activity;

   public RequiredFieldHandler(SignUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Boolean valid = (Boolean) value;
      if (!valid) {
         activity.emailField.setError(activity.getString(R.string.error_field_required));
         activity.emailField.requestFocus();
      }
   }
}
