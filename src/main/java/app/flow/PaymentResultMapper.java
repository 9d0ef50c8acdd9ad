package app.flow;

import app.support.util.outline.Outlines;

public final class PaymentResultMapper implements g.a.n.g_2<PaymentsViewModel.Selection, Object> {
    public final PaymentsViewModel viewModel;

    public PaymentResultMapper(PaymentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(PaymentsViewModel.Selection s) {
        return Outlines.toObservable(viewModel.application.accountStore.getProducts(s.identityId, s.index));
    }
}
