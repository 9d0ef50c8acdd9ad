package app.ui.consumers;

import app.flow.UserViewModel;
import g.a.n.d_2;

/**
 * Forwards each emitted Boolean to the user view model's loading value.
 */
public final class LoadingToggleHandler implements d_2 {
   public final UserViewModel viewModel;

   public LoadingToggleHandler(UserViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void a(Object value) {
      boolean loading = (Boolean) value;
      this.viewModel.allowEmailsSubject.e(loading);
   }
}
