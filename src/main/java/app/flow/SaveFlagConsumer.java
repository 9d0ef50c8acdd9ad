package app.flow;

public final class SaveFlagConsumer implements io.reactivex.functions.Consumer<Boolean> {
    public final SubscriptionViewModel viewModel;
    public SaveFlagConsumer(final SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void accept(final Boolean saved) {
        // The media repository reloads first, and only then does the saved flag reach refreshSubject.
        final SubscriptionViewModel viewModel = this.viewModel;
        viewModel.application.mediaRepository.clear();
        viewModel.refreshSubject.onNext(saved);
    }
}
