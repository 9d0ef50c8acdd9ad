package app.ui.consumers;

import android.app.Dialog;

import com.raldetec.renroto.ui.activities.DashboardActivity;

import app.flow.AuthViewModel;
import app.ui.dialogs.EmailDialogFragment;

/**
 * Shows the email dialog and routes its results to the auth view model.
 */
public final class EmailDialogConsumer implements g.a.n.d_2 {
  public final DashboardActivity activity;

  @Override
  public final void a(Object o) {
    DashboardActivity activity = this.activity;

    String callToAction = (String) o;

    EmailDialogFragment dialog = new EmailDialogFragment();
    dialog.role = callToAction;
    // make the dialog non-cancelable
    dialog.setCancelable(false);
    g.a.e_2 results = dialog.emailResult.m(g.a.l.b.a.a());
    AuthViewModel viewModel = activity.viewModel;
    // This subscription is registered before the dialog is shown, so it stays registered even if
    // showing fails.
    g.a.m.b disposable = results.n(new MessageConsumer(viewModel), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
    activity.disposables.c(disposable);
    // If showing throws IllegalStateException, the shown flag is never set. The exception is
    // logged and reported instead.
    try {
      dialog.e0(activity.getSupportFragmentManager(), "EmailDialogFragment");
      activity.viewModel.emailDialogShownSubject.e(Boolean.TRUE);
    } catch (IllegalStateException e) {
      e.printStackTrace();
      f.d.b.k.d_2.a().b(e);
    }
  }

  public EmailDialogConsumer(DashboardActivity activity) {
    this.activity = activity;
  }
}
