/*
 * Shows the link onboarding dialog and wires its confirm and dismiss results to the link
 * fragment's view model before showing it.
 */
package app.ui.fragments;

import app.ui.dialogs.LinkEduDialogFragment;

public final class LinkEduDialogShower implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public LinkEduDialogShower(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        timber.log.Timber.d("show link edu dialog");

        final LinkEduDialogFragment eduDialog = new LinkEduDialogFragment();

        // A confirm result goes to AccountLinkedHandler, which asks for Instagram setup only when
        // the value is true.
        final io.reactivex.disposables.Disposable confirmSubscription = eduDialog.confirmResult
                .subscribe(new AccountLinkedHandler(fragment));

        // Every call creates a new dialog and new subscriptions, all kept in the fragment's
        // disposables.
        fragment.disposables.add(confirmSubscription);

        // Dismissing marks link onboarding done whatever value is emitted.
        final io.reactivex.disposables.Disposable dismissSubscription = eduDialog.dismissResult
                .subscribe(new FilterTrigger(fragment));

        fragment.disposables.add(dismissSubscription);

        // Both subscriptions exist before show is called.
        eduDialog.show(fragment.getChildFragmentManager(), "LinkEduDialog");
    }
}
