/*
 * Reacts to a settings dialog being cancelled by sending false to the settings view model's
 * upgradeSubject.
 */
package app.ui.consumers;

import android.content.DialogInterface;

import com.raldetec.renroto.ui.activities.SettingsActivity;

public final class SettingsCancelListener implements DialogInterface.OnCancelListener {
    public final SettingsActivity activity;

    public SettingsCancelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the dialog passes false to the sign-out dialog stream.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling covers the back key and outside taps, which do not go through the dialog's
        // buttons.
        activity.viewModel.upgradeSubject.onNext(false);
    }
}
