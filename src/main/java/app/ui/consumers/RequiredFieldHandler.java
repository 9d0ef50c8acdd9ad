package app.ui.consumers;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.SignUpActivity;

import g.a.n.d_2;

/**
 * Marks the required sign-up field as invalid on false. A true value leaves any earlier error in
 * place.
 */
public final class RequiredFieldHandler implements d_2 {
   public final SignUpActivity activity;

   public RequiredFieldHandler(SignUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      SignUpActivity activity = this.activity;
      Boolean valid = (Boolean) value;
      if (!valid) {
         activity.emailField.setError(activity.getString(R.string.error_field_required));
         activity.emailField.requestFocus();
      }
   }
}
