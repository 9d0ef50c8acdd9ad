package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

import g.a.n.d_2;

/**
 * Triggers a login submit on any emission, ignoring the emitted value.
 */
public final class LoginProgressHandler implements d_2 {
   public final LoginActivity activity;

   public LoginProgressHandler(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      this.activity.viewModel.signInTrigger.e(Boolean.TRUE);
   }
}
