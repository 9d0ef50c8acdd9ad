/*
 * Opens the sign-up screen from the welcome screen on every emission, ignoring the value. No
 * intent flags are set, so it opens on top of the welcome screen.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SignUpActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

import io.reactivex.functions.Consumer;

public final class OpenSignUpHandler implements Consumer {
   public final WelcomeActivity activity;

   public OpenSignUpHandler(WelcomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      this.activity.startActivity(new Intent(this.activity, SignUpActivity.class));
   }
}
