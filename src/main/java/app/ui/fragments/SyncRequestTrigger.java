package app.ui.fragments;

/**
 * Ignores the payload and always asks to open the Instagram profile.
 */
public final class SyncRequestTrigger implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public SyncRequestTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.viewModel.instagramSetupRequests.onNext(true);
    }
}
