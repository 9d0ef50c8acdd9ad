package app.ui.fragments;

/**
 * Ignores the payload and always requests a reload.
 */
public final class ReloadTrigger implements g.a.n.d_2 {
    public final LinkFragment fragment;

    public ReloadTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        this.fragment.viewModel.loadingSubject.e(true);
    }
}
