package app.flow;

public final class ErrorConsumer implements g.a.n.d_2<Throwable> {
    public final SubscriptionViewModel viewModel;
    public ErrorConsumer(final SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void a(final Throwable e) {
        final SubscriptionViewModel viewModel = this.viewModel;
        viewModel.messageSubject.e(viewModel.errorMessage(e));
    }
}
