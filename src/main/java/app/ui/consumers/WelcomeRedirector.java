/*
 * Consumer that sends the user from settings to the welcome screen on each emission, replacing the
 * whole task.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SettingsActivity;
import com.raldetec.renroto.ui.activities.WelcomeActivity;

import io.reactivex.functions.Consumer;

public final class WelcomeRedirector implements Consumer {
    public final SettingsActivity settingsActivity;
    
    @Override
    public final void accept(Object obj) {
        SettingsActivity activity = this.settingsActivity;
        // NEW_TASK with CLEAR_TASK drops every activity in the task, settings included, so Back
        // from the welcome screen cannot return to them.
        activity.startActivity(new Intent(activity, WelcomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
    
    public WelcomeRedirector(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
