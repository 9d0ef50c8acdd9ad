/*
 * Turns each emitted Boolean, whose value is ignored, into a page request on the view model's
 * paginator.
 */
package app.flow;

import timber.log.Timber;

public final class NextPageConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final IdentityMediaViewModel viewModel;

    public NextPageConsumer(IdentityMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean prompt) {
        // Requests arriving while paginator is null are dropped, not queued.
        if (viewModel.paginator != null) {
            Timber.w("LOAD NEXT PAGE!!!");
            viewModel.paginator.pageRequests.onNext(true);
        }
    }
}
