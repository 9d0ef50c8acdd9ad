package app.flow;

import m.a.a;

public final class NextPageConsumer implements g.a.n.d_2<Boolean> {
    public final IdentityMediaViewModel viewModel;

    public NextPageConsumer(IdentityMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Boolean prompt) {
        if (viewModel.paginator != null) {
            a.d("LOAD NEXT PAGE!!!");
            viewModel.paginator.loading.e(true);
        }
    }
}
