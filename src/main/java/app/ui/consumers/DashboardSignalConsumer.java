package app.ui.consumers;

import com.raldetec.renroto.ui.activities.DashboardActivity;

import io.reactivex.functions.Consumer;

public final class DashboardSignalConsumer implements Consumer {
    public final DashboardActivity activity;

    public DashboardSignalConsumer(final DashboardActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored; each event pushes TRUE into signalSubject.
     */
    @Override public final void accept(final Object o) {
        this.activity.viewModel.signalSubject.onNext(Boolean.TRUE);
    }
}
