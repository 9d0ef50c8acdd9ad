package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SignUpActivity;

import io.reactivex.functions.Consumer;

/**
 * Submits sign-up from an editor action id. Any id other than 6 or 0 is ignored.
 */
public final class SignUpResultHandler implements Consumer {
   public final SignUpActivity activity;

   public SignUpResultHandler(SignUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Integer actionId = (Integer) value;
      // Submit on the keyboard's "done" action (6) or an unspecified action such as Enter (0)
      if (actionId.intValue() == 6 || actionId.intValue() == 0) {
         this.activity.viewModel.signUpResultSubject.onNext(Boolean.TRUE);
      }
   }
}
