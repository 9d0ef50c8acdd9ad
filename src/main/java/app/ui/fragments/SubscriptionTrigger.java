package app.ui.fragments;

/**
 * Ignores the payload and always requests a subscription.
 */
public final class SubscriptionTrigger implements g.a.n.d_2 {
    public final LinkFragment fragment;

    public SubscriptionTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        this.fragment.viewModel.identityChanges.e(true);
    }
}
