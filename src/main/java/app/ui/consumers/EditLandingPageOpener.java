/*
 * Consumer that starts the landing page editing activity from the settings screen on every
 * emission; the emitted item is never read.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.EditLandingPageActivity;
import com.raldetec.renroto.ui.activities.SettingsActivity;

import io.reactivex.functions.Consumer;

public final class EditLandingPageOpener implements Consumer {
    public final SettingsActivity settingsActivity;
    
    @Override
    public final void accept(Object obj) {
        SettingsActivity activity = this.settingsActivity;
        // The explicit intent carries no extras, so the opened screen gets no data from this call.
        activity.startActivity(new Intent(activity, EditLandingPageActivity.class));
    }
    
    public EditLandingPageOpener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
