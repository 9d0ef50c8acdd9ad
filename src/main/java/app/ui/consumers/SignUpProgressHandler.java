/*
 * Ignores the emitted value and pushes TRUE into the view model's signUpRequests, so each emission
 * from the source asks for one sign-up attempt.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SignUpActivity;

import io.reactivex.functions.Consumer;

public final class SignUpProgressHandler implements Consumer {
   public final SignUpActivity activity;

   public SignUpProgressHandler(SignUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      this.activity.viewModel.signUpRequests.onNext(Boolean.TRUE);
   }
}
