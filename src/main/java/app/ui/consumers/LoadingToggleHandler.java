package app.ui.consumers;

import app.flow.UserViewModel;
import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted Boolean to the user view model's allow-emails value.
 */
public final class LoadingToggleHandler implements Consumer {
   public final UserViewModel viewModel;

   public LoadingToggleHandler(UserViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      boolean allowEmails = (Boolean) value;
      this.viewModel.allowEmailsSubject.onNext(allowEmails);
   }
}
