/*
 * Dialog button listener that, on a click, pushes true into the settings view model's cancel
 * subject, leaving what follows to that subject's subscribers.
 */
package app.ui.consumers;

import android.content.DialogInterface;

import com.raldetec.renroto.ui.activities.SettingsActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity settingsActivity;
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which index is ignored, so every button wired to this listener sends the same cancel
        // signal.
        this.settingsActivity.viewModel.cancelSubject.onNext(Boolean.TRUE);
    }
    
    public ConfirmClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
