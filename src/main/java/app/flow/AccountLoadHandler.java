package app.flow;

import g.a.m.b;

public final class AccountLoadHandler implements g.a.n.d_2<IdentityMediaViewModel.MediaPaginator> {
    public final IdentityMediaViewModel owner;

    public AccountLoadHandler(IdentityMediaViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void a(IdentityMediaViewModel.MediaPaginator paginator) {
        if (owner.paginator != null) owner.paginator.subscriptions.dispose();
        owner.paginator = paginator;
        b pagesSubscription = owner.paginator.pages
                .n(
                        new MediaListSetter(owner),
                        g.a.o.b.a.e,
                        g.a.o.b.a.c,
                        g.a.o.b.a.d
                );
        owner.disposables.c(pagesSubscription);
        b addedSubscription = owner.paginator.mediaState
                .m(g.a.l.b.a.a())
                .n(
                        new MediaAddedHandler(owner),
                        g.a.o.b.a.e,
                        g.a.o.b.a.c,
                        g.a.o.b.a.d
                );
        owner.disposables.c(addedSubscription);
    }
}
