package app.ui.consumers;

import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class DashboardSubscriptionListener implements g.a.n.d_2 {
    public final DashboardActivity activity;

    public DashboardSubscriptionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored. true is always passed to subscriptionFlag.
     */
    @Override
    public void a(Object o) {
        activity.viewModel.subscriptionFlag.e(true);
    }
}
