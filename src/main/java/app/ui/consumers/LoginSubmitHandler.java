/*
 * Connects a submit event on the login screen to the sign-in view model.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Triggers a login submit on any emission, ignoring the emitted value.
 */
public final class LoginSubmitHandler implements Consumer {
   public final LoginActivity activity;

   public LoginSubmitHandler(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      // signInTrigger gets one TRUE per event, so two quick taps give two triggers.
      this.activity.viewModel.signInTrigger.onNext(Boolean.TRUE);
   }
}
