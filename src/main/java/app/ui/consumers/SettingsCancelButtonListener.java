/*
 * A dialog button listener for the settings screen that reports a cancel as FALSE on
 * upgradeSubject.
 */
package app.ui.consumers;

import android.content.DialogInterface;

import com.raldetec.renroto.ui.activities.SettingsActivity;

public final class SettingsCancelButtonListener implements DialogInterface.OnClickListener {
    /**
     * Kept so that the current viewModel is read when the button is clicked.
     */
    public final SettingsActivity activity;

    public SettingsCancelButtonListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Pushes FALSE on any click, whatever the button index n; the dialog itself is not touched
     * here.
     */
    @Override public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.viewModel.upgradeSubject.onNext(Boolean.FALSE);
    }
}
