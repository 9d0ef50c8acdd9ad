package app.ui.consumers;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.DashboardActivity;

import app.ui.dialogs.ConfirmDialogFragment;

/**
 * Asks for confirmation before removing the emitted identity.
 */
public final class RemoveAccountConsumer implements g.a.n.d_2 {
  public final DashboardActivity activity;

  @Override
  public final void a(Object o) {
    DashboardActivity activity = this.activity;
    final Identity identity = (Identity) o;

    ConfirmDialogFragment dialog = new ConfirmDialogFragment();
    dialog.message = "Are you sure you want to remove this account?";
    dialog.positiveText = "Remove it";
    dialog.negativeText = "Not now";
    // The identity is captured here, so a confirmation acts on the account that was chosen. The
    // subscription is made before the dialog is shown.
    g.a.m.b disposable = dialog.result.n(new DashboardIdentityListener(activity, identity), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
    // The subscription is held in the activity's disposables, so it lives as long as they do.
    activity.disposables.c(disposable);
    dialog.e0(activity.getSupportFragmentManager(), "ConfirmRemoveAccountDialog");
  }

  public RemoveAccountConsumer(DashboardActivity activity) {
    this.activity = activity;
  }
}
