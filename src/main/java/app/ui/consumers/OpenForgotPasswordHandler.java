/*
 * Opens the forgot-password screen from the login screen each time the stream emits, ignoring the
 * emitted value. No intent flags are set, so the new screen opens on top of the login screen.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.ForgotPasswordActivity;
import com.raldetec.renroto.ui.activities.LoginActivity;

import io.reactivex.functions.Consumer;

public final class OpenForgotPasswordHandler implements Consumer {
   public final LoginActivity activity;

   public OpenForgotPasswordHandler(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      this.activity.startActivity(new Intent(this.activity, ForgotPasswordActivity.class));
   }
}
