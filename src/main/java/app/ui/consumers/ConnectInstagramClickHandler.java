/*
 * Turns any click event on the dashboard into a connect request on the view model's connectClicks
 * subject.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class ConnectInstagramClickHandler implements io.reactivex.functions.Consumer {
    /**
     * The viewModel is read from here on each event, so it must be set before events arrive.
     */
    public final DashboardActivity activity;

    public ConnectInstagramClickHandler(DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored. true is always passed to connectClicks.
     */
    @Override
    public void accept(Object o) {
        activity.viewModel.connectClicks.onNext(true);
    }
}
