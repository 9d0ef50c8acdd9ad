/*
 * Drives the settings screen's sign-out dialog from a Boolean stream.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SettingsActivity;

public final class SignOutDialogToggle implements io.reactivex.functions.Consumer {
    public final SettingsActivity activity;

    public SignOutDialogToggle(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Shows the sign-out dialog when true and dismisses it when false.
        // A null value throws when it is unboxed.
        Boolean show = (Boolean) o;
        if (show) {
            // buildSignOutDialog is called in both branches, so dismiss closes an earlier shown
            // dialog only if that method returns the same instance.
            activity.buildSignOutDialog().show();
        } else {
            activity.buildSignOutDialog().dismiss();
        }
    }
}
