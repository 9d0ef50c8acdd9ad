/*
 * Asks the user to confirm removing an identity and hands the answer to DashboardIdentityListener
 * for that identity. The listener is subscribed before the dialog is shown, and its subscription
 * is kept in the activity's disposables.
 */
package app.ui.consumers;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.DashboardActivity;

import app.ui.dialogs.ConfirmDialogFragment;

public final class RemoveAccountConsumer implements io.reactivex.functions.Consumer {
  public final DashboardActivity activity;

  @Override
  public final void accept(Object o) {
    // The identity is captured per emission, so each dialog acts on the identity that opened it.
    final Identity identity = (Identity) o;

    ConfirmDialogFragment dialog = new ConfirmDialogFragment();
    dialog.message = "Are you sure you want to remove this account?";
    dialog.positiveText = "Remove it";
    dialog.negativeText = "Not now";
    io.reactivex.disposables.Disposable disposable = dialog.result.subscribe(new DashboardIdentityListener(activity, identity));
    activity.disposables.add(disposable);
    dialog.show(activity.getSupportFragmentManager(), "ConfirmRemoveAccountDialog");
  }

  public RemoveAccountConsumer(DashboardActivity activity) {
    this.activity = activity;
  }
}
