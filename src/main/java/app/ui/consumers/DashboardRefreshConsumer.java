package app.ui.consumers;

import com.raldetec.renroto.ui.activities.DashboardActivity;

import io.reactivex.functions.Consumer;

public final class DashboardRefreshConsumer implements Consumer {
    public final DashboardActivity activity;

    public DashboardRefreshConsumer(final DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored; every event pushes TRUE into the view model's refresh subject.
     */
    @Override public final void accept(final Object o) {
        this.activity.viewModel.refreshSubject.onNext(Boolean.TRUE);
    }
}
