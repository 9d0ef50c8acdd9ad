/*
 * Swaps in a new media paginator for the owning view model and subscribes the owner's handlers to
 * it. The previous paginator's subscriptions are disposed first, the new one is stored, and its
 * page list and media state streams are subscribed.
 */
package app.flow;

import io.reactivex.disposables.Disposable;

public final class AccountLoadHandler implements io.reactivex.functions.Consumer<IdentityMediaViewModel.MediaPaginator> {
    public final IdentityMediaViewModel owner;

    public AccountLoadHandler(IdentityMediaViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(IdentityMediaViewModel.MediaPaginator paginator) {
        // Disposing the old paginator first keeps its streams from writing into the owner after
        // the swap. On the first call owner.paginator is null, so nothing is disposed.
        if (owner.paginator != null) owner.paginator.subscriptions.dispose();
        owner.paginator = paginator;
        Disposable pagesSubscription = owner.paginator.pages
                .subscribe(new MediaListSetter(owner));
        owner.disposables.add(pagesSubscription);
        // Only mediaState is moved to the Android main thread before MediaAddedHandler runs.
        // MediaListSetter runs on whatever thread pages emits on.
        Disposable addedSubscription = owner.paginator.mediaState
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MediaAddedHandler(owner));
        owner.disposables.add(addedSubscription);
    }
}
