package app.flow;

import m.a.a;

public final class NextPageConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final IdentityMediaViewModel viewModel;

    public NextPageConsumer(IdentityMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean prompt) {
        if (viewModel.paginator != null) {
            a.d("LOAD NEXT PAGE!!!");
            viewModel.paginator.loading.onNext(true);
        }
    }
}
