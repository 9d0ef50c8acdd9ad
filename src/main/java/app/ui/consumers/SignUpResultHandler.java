package app.ui.consumers;

import android.view.inputmethod.EditorInfo;

import com.raldetec.renroto.ui.activities.SignUpActivity;

import io.reactivex.functions.Consumer;

/**
 * Submits sign-up from an editor action id. Any id other than Done or IME_NULL is ignored.
 */
public final class SignUpResultHandler implements Consumer {
   public final SignUpActivity activity;

   public SignUpResultHandler(SignUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Integer actionId = (Integer) value;
      // Submit on the keyboard's "done" action or an unspecified action such as Enter
      if (actionId.intValue() == EditorInfo.IME_ACTION_DONE || actionId.intValue() == EditorInfo.IME_NULL) {
         this.activity.viewModel.signUpRequests.onNext(Boolean.TRUE);
      }
   }
}
