/*
 * Turns a payments Selection into the notifications request for that identity, run on the io
 * scheduler.
 */
package app.flow;

import io.reactivex.schedulers.Schedulers;

public final class PageFetchFunction implements io.reactivex.functions.Function {
    public final PaymentsViewModel owner;

    @Override
    public final Object apply(Object value) {
        PaymentsViewModel.Selection selection = (PaymentsViewModel.Selection)value;
        int index = selection.page;
        int page = index;
        // Pages are 1-based, so a selection page of 0 or -3 is requested as page 1, while page 4
        // is kept as is.
        if (index < 1) {
            page = 1;
        }

        return owner.application.apiClient.service.getPaymentNotifications(selection.identityId, page).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public PageFetchFunction(PaymentsViewModel viewModel) {
        this.owner = viewModel;
    }
}
