/*
 * Ignores the emitted value and pushes true into the link view model's reloadRequests on every
 * call.
 */
package app.ui.fragments;

public final class ReloadTrigger implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public ReloadTrigger(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.viewModel.reloadRequests.onNext(true);
    }
}
