/*
 * Reports a tap on the dashboard's identity card as TRUE on identityClicks, dropping the click's
 * payload.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.DashboardActivity;

import io.reactivex.functions.Consumer;

public final class IdentityCardClickHandler implements Consumer {
    /**
     * The activity is held rather than its view model, so the current viewModel is read when the
     * event arrives.
     */
    public final DashboardActivity activity;

    public IdentityCardClickHandler(final DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored; every event pushes TRUE into the view model's refresh subject.
     */
    @Override public final void accept(final Object o) {
        this.activity.viewModel.identityClicks.onNext(Boolean.TRUE);
    }
}
