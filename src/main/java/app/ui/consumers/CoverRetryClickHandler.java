/*
 * Forwards dashboard cover retry clicks to the view model, so its coverRetries stream sees one
 * TRUE for each click.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.DashboardActivity;

import io.reactivex.functions.Consumer;

public final class CoverRetryClickHandler implements Consumer {
    /**
     * The viewModel is read at click time, not at construction.
     */
    public final DashboardActivity activity;

    public CoverRetryClickHandler(final DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored; each event pushes TRUE into coverRetries.
     */
    @Override public final void accept(final Object o) {
        this.activity.viewModel.coverRetries.onNext(Boolean.TRUE);
    }
}
