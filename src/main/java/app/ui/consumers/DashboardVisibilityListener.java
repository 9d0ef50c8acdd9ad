package app.ui.consumers;

import android.view.View;

import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class DashboardVisibilityListener implements g.a.n.d_2 {
    public final DashboardActivity activity;

    public DashboardVisibilityListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // Shows the connect view when true and removes it from layout when false.
        DashboardActivity activity = this.activity;
        // A null value throws when it is unboxed.
        Boolean visible = (Boolean) o;
        activity.getClass();
        if (visible == true) {
            activity.connectView.setVisibility(View.VISIBLE);
        } else {
            activity.connectView.setVisibility(View.GONE);
        }
    }
}
