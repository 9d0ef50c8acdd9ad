package app.ui.fragments;

/**
 * Ignores the payload and always requests a sync.
 */
public final class SyncRequestTrigger implements g.a.n.d_2 {
    public final LinkFragment fragment;

    public SyncRequestTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        this.fragment.viewModel.mediaSubject.e(true);
    }
}
