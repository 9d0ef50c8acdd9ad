package app.flow;

import f.a.b.a.a;

public final class PaymentResultMapper implements g.a.n.g_2<PaymentsViewModel.Selection, Object> {
    public final PaymentsViewModel viewModel;

    public PaymentResultMapper(PaymentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object a(PaymentsViewModel.Selection s) {
        return a.l(viewModel.application.accountStore.getProducts(s.identityId, s.index));
    }
}
