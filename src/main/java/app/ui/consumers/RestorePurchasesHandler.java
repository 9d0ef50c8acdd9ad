/*
 * Starts a purchase restore through the settings activity's subscription manager. When no manager
 * exists or its state is not 0, it shows an error dialog instead.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SettingsActivity;

import app.ui.dialogs.ConfirmDialogFragment;

public final class RestorePurchasesHandler implements io.reactivex.functions.Consumer<Boolean> {

    public final SettingsActivity activity;

    public RestorePurchasesHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean s) {
        // The null check runs first, so reading state cannot throw. Any non-zero state takes the
        // error path.
        if (activity.subscriptionManager == null ||
                        activity.subscriptionManager.state != 0) {
            ConfirmDialogFragment alertDialog = new ConfirmDialogFragment();
            alertDialog.message = "Sorry, purchases could not be restored at this time.";
            alertDialog.show(activity.getSupportFragmentManager(), "purchasesFailedDialog");
        } else {
            activity.subscriptionManager.restorePurchases();
        }
    }
}
