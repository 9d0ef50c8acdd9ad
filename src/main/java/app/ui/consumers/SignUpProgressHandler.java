package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SignUpActivity;

import g.a.n.d_2;

/**
 * Triggers a sign-up submit on any emission, ignoring the emitted value.
 */
public final class SignUpProgressHandler implements d_2 {
   public final SignUpActivity activity;

   public SignUpProgressHandler(SignUpActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      this.activity.viewModel.signUpResultSubject.e(Boolean.TRUE);
   }
}
