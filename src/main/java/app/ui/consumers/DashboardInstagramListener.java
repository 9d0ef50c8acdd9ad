/*
 * Starts InstagramActivity from the dashboard whenever the stream emits, ignoring the value.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.DashboardActivity;
import com.raldetec.renroto.ui.activities.InstagramActivity;

public final class DashboardInstagramListener implements io.reactivex.functions.Consumer {
    public final DashboardActivity activity;

    public DashboardInstagramListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Intent intent = new Intent(activity, InstagramActivity.class);
        // Request code 1 comes back with the result, which keeps it apart from the add screen's
        // code 8 in DashboardNavListener.
        activity.startActivityForResult(intent, 1);
    }
}
