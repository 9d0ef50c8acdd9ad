package app.flow;

import app.network.ApiClient;
import app.support.util.outline.Outlines;

import g.a.q.a;

public final class PageFetchFunction implements g.a.n.g_2 {
    public final PaymentsViewModel owner;

    @Override
    public final Object a(Object obj) {
        PaymentsViewModel viewModel = this.owner;
        PaymentsViewModel.Selection selection = (PaymentsViewModel.Selection)obj;
        ApiClient apiClient = viewModel.application.accountStore;
        int identityId = selection.identityId;
        int index = selection.index;
        int page = index;
        // Pages start at 1, so an index of 0 or below is sent as page 1. For example, index 0
        // gives page 1 and index 3 gives page 3.
        if (index < 1) {
            page = 1;
        }

        return Outlines.toObservable(apiClient.service.getPaymentNotifications(identityId, page).f(a.b));
    }

    public PageFetchFunction(PaymentsViewModel viewModel) {
        this.owner = viewModel;
    }
}
