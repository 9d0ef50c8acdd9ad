/*
 * Error handler that turns any Throwable from a subscription into a user-facing message on the
 * view model's message stream.
 */
package app.flow;

public final class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final SubscriptionViewModel viewModel;
    public ErrorConsumer(final SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void accept(final Throwable e) {
        final SubscriptionViewModel viewModel = this.viewModel;
        // The view model both formats the message through errorMessage and publishes it.
        viewModel.messageSubject.onNext(viewModel.errorMessage(e));
    }
}
