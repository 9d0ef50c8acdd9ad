package app.ui.consumers;

import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class DashboardSubscriptionListener implements io.reactivex.functions.Consumer {
    public final DashboardActivity activity;

    public DashboardSubscriptionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored. true is always passed to subscriptionFlag.
     */
    @Override
    public void accept(Object o) {
        activity.viewModel.subscriptionFlag.onNext(true);
    }
}
