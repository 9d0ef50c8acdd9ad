/*
 * Shows a confirmation dialog telling the user that purchases were restored whenever a list
 * arrives. The list's contents are not read.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SettingsActivity;

import java.util.List;

import app.ui.dialogs.ConfirmDialogFragment;

public final class PurchasesRestoredHandler implements io.reactivex.functions.Consumer<List> {

    public final SettingsActivity activity;

    public PurchasesRestoredHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List runtimeData) {
        try {
            ConfirmDialogFragment alertDialog = new ConfirmDialogFragment();
            alertDialog.message = "Purchases restored";
            // show throws IllegalStateException when the fragment manager has already saved its
            // state. That case is printed and reported to Crashlytics instead of crashing the app.
            alertDialog.show(activity.getSupportFragmentManager(), "purchasesUpdatedDialog");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
