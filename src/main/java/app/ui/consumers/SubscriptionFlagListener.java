/*
 * Sends true to the billing view model's restoreSubject whenever the stream emits, whatever the
 * emitted value.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;

public final class SubscriptionFlagListener implements io.reactivex.functions.Consumer {
    public final SubscriptionActivity activity;

    public SubscriptionFlagListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.viewModel.restoreSubject.onNext(true);
    }
}
