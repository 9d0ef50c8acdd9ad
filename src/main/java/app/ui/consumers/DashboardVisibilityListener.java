package app.ui.consumers;

import android.view.View;

import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class DashboardVisibilityListener implements io.reactivex.functions.Consumer {
    public final DashboardActivity activity;

    public DashboardVisibilityListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Shows the connect view when true and removes it from layout when false.
        // A null value throws when it is unboxed.
        Boolean visible = (Boolean) o;
        if (visible == true) {
            activity.connectView.setVisibility(View.VISIBLE);
        } else {
            activity.connectView.setVisibility(View.GONE);
        }
    }
}
