package app.flow;

import app.ui.adapter.MenuAdapter;

import com.android.billingclient.api.Purchase;
import com.raldetec.renroto.RenroToApplication;

import io.reactivex.subjects.PublishSubject;

/**
 * Holds the event streams for subscription screens. The constructor wires cancel handling and
 * identity completion.
 */
public class SubscriptionViewModel extends BaseViewModel implements MenuAdapter.MenuListener {

    public final PublishSubject<Boolean> restoreSubject = PublishSubject.create();

    public final PublishSubject<Boolean> upgradeSubject = PublishSubject.create();

    public final PublishSubject<Boolean> cancelSubject = PublishSubject.create();

    public final PublishSubject<Boolean> refreshSubject = PublishSubject.create();

    public final PublishSubject<Boolean> loadingSubject = PublishSubject.create();

    public final PublishSubject<Boolean> successSubject = PublishSubject.create();

    public final PublishSubject<Boolean> errorSubject = PublishSubject.create();

    public final PublishSubject<Boolean> connectedSubject = PublishSubject.create();

    public final PublishSubject<Boolean> retrySubject = PublishSubject.create();

    public final PublishSubject<Boolean> syncSubject = PublishSubject.create();

    public final PublishSubject<Boolean> busySubject = PublishSubject.create();

    public final PublishSubject<Purchase> purchaseSubject = PublishSubject.create();

    public final PublishSubject<String> messageSubject = PublishSubject.create();

    public final io.reactivex.subjects.BehaviorSubject<Boolean> completionSubject = io.reactivex.subjects.BehaviorSubject.create();

    public SubscriptionViewModel(RenroToApplication application) {
        super(application);
        // Cancel events go to SaveFlagConsumer. The subscription is stored in disposables so the view
        // model keeps a handle to it.
        io.reactivex.disposables.Disposable cancelDisposable = this.cancelSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveFlagConsumer(this));
        this.disposables.add(cancelDisposable);
        // Each identity from the media repository passes through IdentityIdPredicate, which yields
        // true only for ids above zero, on its way to completionSubject.
        this.application.mediaRepository.identityRelay.map(IdentityIdPredicate.INSTANCE).subscribe(completionSubject);
    }

}
