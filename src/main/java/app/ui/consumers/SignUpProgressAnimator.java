/*
 * Switches the sign-up screen between the form and the progress indicator. True shows progress and
 * hides the form, and false does the reverse. Each view's visibility is set at once, its alpha is
 * animated over the system's short animation time, and a listener given the same flag runs when
 * each animation ends.
 */
package app.ui.consumers;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.raldetec.renroto.ui.activities.SignUpActivity;

import io.reactivex.functions.Consumer;

public final class SignUpProgressAnimator implements Consumer {
   public final SignUpActivity activity;

   public SignUpProgressAnimator(SignUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      boolean show = (Boolean) value;
      int shortAnimTime = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
      // For example, with show true the form becomes GONE and fades to 0, while the progress view
      // becomes VISIBLE and fades to 1.
      activity.formView.setVisibility(show ? View.GONE : View.VISIBLE);
      ViewPropertyAnimator animator = activity.formView.animate();
      long duration = shortAnimTime;
      animator.setDuration(duration).alpha(show ? 0.0F : 1.0F).setListener(new HideViewOnEndListener(activity, show));
      activity.progressView.setVisibility(show ? View.VISIBLE : View.GONE);
      activity.progressView.animate().setDuration(duration).alpha(show ? 1.0F : 0.0F).setListener(new ShowViewOnEndListener(activity, show));
   }
}
