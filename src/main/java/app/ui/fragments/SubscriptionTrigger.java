package app.ui.fragments;

/**
 * Ignores the payload and always asks to open the link page.
 */
public final class SubscriptionTrigger implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public SubscriptionTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.viewModel.linkPageRequests.onNext(true);
    }
}
