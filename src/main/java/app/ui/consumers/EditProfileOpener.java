/*
 * Opens the profile editor from the settings screen on every event, using the settings activity as
 * the Intent's context.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.EditProfileActivity;
import com.raldetec.renroto.ui.activities.SettingsActivity;

public final class EditProfileOpener implements io.reactivex.functions.Consumer {
    public final SettingsActivity activity;

    public EditProfileOpener(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the profile editor whatever Boolean arrives.
     */
    @Override
    public void accept(Object o) {
        // The Intent names EditProfileActivity directly and carries no extras.
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
