/*
 * Receives the answer from a confirm dialog and, on yes, sends the identity given at construction
 * to the dashboard view model's removeConfirmed stream.
 */
package app.ui.consumers;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.DashboardActivity;

/**
 * Passes the stored identity on, but only when the removal is confirmed.
 */
public final class DashboardIdentityListener implements io.reactivex.functions.Consumer {
    public final DashboardActivity activity;
    public final Identity identity;

    public DashboardIdentityListener(DashboardActivity activity, Identity identity) {
        this.activity = activity;
        this.identity = identity;
    }

    @Override
    public void accept(Object o) {
        Boolean confirmed = (Boolean) o;
        // The value is unboxed for the comparison, so a null answer throws, and false does
        // nothing.
        if (confirmed == true) {
            activity.viewModel.removeConfirmed.onNext(identity);
        }
    }
}
