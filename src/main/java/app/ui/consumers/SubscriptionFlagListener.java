package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;

public final class SubscriptionFlagListener implements g.a.n.d_2 {
    public final SubscriptionActivity activity;

    public SubscriptionFlagListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored. true is always passed to upgradeFlag.
     */
    @Override
    public void a(Object o) {
        activity.viewModel.restoreSubject.e(true);
    }
}
