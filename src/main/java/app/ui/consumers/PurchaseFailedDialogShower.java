/*
 * Consumer that shows each emitted error message in a confirmation dialog on the settings screen.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SettingsActivity;

import app.ui.dialogs.ConfirmDialogFragment;

import io.reactivex.functions.Consumer;

public final class PurchaseFailedDialogShower implements Consumer {
    public final SettingsActivity settingsActivity;
    
    @Override
    public final void accept(Object obj) {
        SettingsActivity activity = this.settingsActivity;
        String message = (String) obj;
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        // The message is assigned before show; the tag lets the fragment manager find the dialog
        // later.
        dialog.message = message;
        dialog.show(activity.getSupportFragmentManager(), "purchasesFailedDialog");
    }
    
    public PurchaseFailedDialogShower(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
