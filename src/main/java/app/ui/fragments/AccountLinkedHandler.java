package app.ui.fragments;

/**
 * Opens the Instagram profile only when the dialog confirms linking.
 */
public final class AccountLinkedHandler implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public AccountLinkedHandler(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing in the check below throws on null; false does nothing.
        final Boolean linked = (Boolean) obj;

        if (linked) {
            fragment.viewModel.instagramSetupRequests.onNext(true);
        }
    }
}
