package app.flow;

import f.h.a.d.adapter.MenuAdapter;

import com.android.billingclient.api.Purchase;
import com.raldetec.renroto.RenroToApplication;

import g.a.r.b;

/**
 * Holds the event streams for subscription screens. The constructor wires cancel handling and
 * identity completion.
 */
public class SubscriptionViewModel extends BaseViewModel implements MenuAdapter.MenuListener {

    public final b<Boolean> restoreSubject = new b<Boolean>();

    public final b<Boolean> upgradeSubject = new b<Boolean>();

    public final b<Boolean> cancelSubject = new b<Boolean>();

    public final b<Boolean> refreshSubject = new b<Boolean>();

    public final b<Boolean> loadingSubject = new b<Boolean>();

    public final b<Boolean> successSubject = new b<Boolean>();

    public final b<Boolean> errorSubject = new b<Boolean>();

    public final b<Boolean> connectedSubject = new b<Boolean>();

    public final b<Boolean> retrySubject = new b<Boolean>();

    public final b<Boolean> syncSubject = new b<Boolean>();

    public final b<Boolean> busySubject = new b<Boolean>();

    public final b<Purchase> purchaseSubject = new b<Purchase>();

    public final b<String> messageSubject = new b<String>();

    public final g.a.r.a<Boolean> completionSubject = new g.a.r.a<Boolean>();

    public SubscriptionViewModel(RenroToApplication application) {
        super(application);
        // Cancel events go to SaveFlagConsumer. The subscription is stored in disposables so the view
        // model keeps a handle to it.
        g.a.m.b cancelDisposable = this.cancelSubject.m(g.a.l.b.a.a()).n(new SaveFlagConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
        this.disposables.c(cancelDisposable);
        // Each identity from the sync manager passes through IdentityIdPredicate, which yields
        // true only for ids above zero, on its way to completionSubject.
        this.application.syncManager.identityRelay.l(IdentityIdPredicate.INSTANCE).d(completionSubject);
    }

}
