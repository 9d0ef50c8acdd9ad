/*
 * Sends true to the billing view model's premiumSubject on every emission and never reads the
 * emitted value.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;

public final class SubscriptionTrialListener implements io.reactivex.functions.Consumer {
    public final SubscriptionActivity activity;

    public SubscriptionTrialListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.viewModel.premiumSubject.onNext(true);
    }
}
