package app.ui.fragments;

/**
 * Ignores the payload and always marks link onboarding done.
 */
public final class FilterTrigger implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public FilterTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        fragment.viewModel.linkEduDone.onNext(true);
    }
}
