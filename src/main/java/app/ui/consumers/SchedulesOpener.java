/*
 * Consumer that opens the schedules list from the settings screen on each emission, ignoring the
 * emitted value.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SchedulesActivity;
import com.raldetec.renroto.ui.activities.SettingsActivity;

import io.reactivex.functions.Consumer;

public final class SchedulesOpener implements Consumer {
    public final SettingsActivity settingsActivity;
    
    @Override
    public final void accept(Object obj) {
        SettingsActivity activity = this.settingsActivity;
        // The explicit intent has no extras, so the schedules screen receives no data from this
        // call.
        activity.startActivity(new Intent(activity, SchedulesActivity.class));
    }
    
    public SchedulesOpener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
