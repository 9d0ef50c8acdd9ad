package app.ui.fragments;

import app.ui.dialogs.LinkEduDialogFragment;

/**
 * Shows the link education dialog and wires its two outcomes.
 */
public final class LinkEduDialogShower implements g.a.n.d_2 {
    public final LinkFragment fragment;

    public LinkEduDialogShower(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        final LinkFragment fragment = this.fragment;

        m.a.a.a("show link edu dialog");

        final LinkEduDialogFragment eduDialog = new LinkEduDialogFragment();

        // Confirming goes through AccountLinkedHandler, which only acts on true.
        final g.a.m.b confirmSubscription = eduDialog.confirmResult
                .n(new AccountLinkedHandler(fragment),
                        g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);

        fragment.disposables.c(confirmSubscription);

        // Dismissing sends a filter request whatever value is emitted.
        final g.a.m.b dismissSubscription = eduDialog.dismissResult
                .n(new FilterTrigger(fragment),
                        g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);

        fragment.disposables.c(dismissSubscription);

        // Both subscriptions exist before e0 is called.
        eduDialog.e0(fragment.getChildFragmentManager(), "LinkEduDialog");
    }
}
