package app.ui.fragments;

/**
 * Ignores the payload and always requests filtering.
 */
public final class FilterTrigger implements g.a.n.d_2 {
    public final LinkFragment fragment;

    public FilterTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        final LinkFragment fragment = this.fragment;

        fragment.viewModel.refreshDone.e(true);
    }
}
