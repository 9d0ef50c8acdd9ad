package app.flow;

import android.view.View;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Update;

import f.h.a.d.adapter.UpdateAdapter.UpdateListener;

import java.util.List;
import java.util.Map;

/**
 * View model for the updates
 */
public class UpdatesViewModel extends BaseViewModel implements UpdateListener {
    /**
     * Holds an identity id with first and last indexes. Only the id is kept from the identity.
     */
    public static class UpdateSlot {
        public final int identityId;
        public final int first;
        public final int last;

        public UpdateSlot(Identity identity, int first, int last) {
            this.identityId = identity.id;
            this.first = first;
            this.last = last;
        }
    }

    public static class UpdateGroup {
        public final int position;
        public final List<Update> updates;

        public UpdateGroup(List<Update> updates, int position) {
            this.updates = updates;
            this.position = position;
        }
    }

    public static class ViewUpdatePair {
        public final View view;
        public final Update update;

        public ViewUpdatePair(View view, Update update) {
            this.view = view;
            this.update = update;
        }
    }

    public final g.a.r.a<Integer> pageNumber = g.a.r.a.s(0);
    public final g.a.r.a<Map<String, List<Update>>> updatesByDate = new g.a.r.a<>();
    public final g.a.r.b<ViewUpdatePair> accountChanges = new g.a.r.b<>();
    public final g.a.r.b<Update> pendingUpdates = new g.a.r.b<>();
    public final g.a.r.b<Update> removedUpdates = new g.a.r.b<>();
    public final g.a.r.b<Update> uploadedUpdates = new g.a.r.b<>();
    public final g.a.r.b<Update> deletedUpdates = new g.a.r.b<>();
    public final g.a.r.b<Update> scheduledUpdates = new g.a.r.b<>();
    public final g.a.r.b<Update> publishedUpdates = new g.a.r.b<>();
    public final g.a.r.b<Update> updatesInFlight = new g.a.r.b<>();
    /**
     * -1 stands for no identity until currentIdentity maps a value in.
     */
    public final g.a.r.a<Integer> selectedIdentityId = g.a.r.a.s(-1);

    public UpdatesViewModel(RenroToApplication application) {
        super(application);

        // firstPage starts at 1 and is local, so only the combiner below ever reads it.
        g.a.r.a<Integer> firstPage = g.a.r.a.s(1);
        g.a.r.b pages = new g.a.r.b<>();
        g.a.r.b<Boolean> reloadSignal = new g.a.r.b<>();

        // A load can come from reloadSignal, currentIdentity, pageNumber or firstPage. All four go
        // through IdentityPageCombiner and IdentityUpsertMapper into pages.
        g.a.e_2.f(
                reloadSignal,
                this.application.syncManager.identityRelay,
                pageNumber,
                firstPage,
                IdentityPageCombiner.INSTANCE
        )
                .p(new IdentityUpsertMapper(this))
                .m(g.a.l.b.a.a())
                .d(pages);

        publishedUpdates.p(new UpdateMapper(this))
                .m(g.a.l.b.a.a())
                .d(updatesInFlight);

        // Each update in flight is applied to the current pages by UpdateDeleteAction, and the
        // result is written back into pages.
        updatesInFlight.q(pages, new UpdateDeleteAction(this))
                .d(pages);

        // set up the grouping
        pages.l(new UpdateGroupingAction(this))
                .d(updatesByDate);

        // Both handler chains are kept in disposables so that they share the view model's
        // lifetime.
        disposables.c(
                pendingUpdates.n(
                        new UpdateEditHandler(this),
                        g.a.o.b.a.e,
                        g.a.o.b.a.c,
                        g.a.o.b.a.d
                )
        );
        disposables.c(
                removedUpdates.n(
                        new ShareUpdateConsumer(this),
                        g.a.o.b.a.e,
                        g.a.o.b.a.c,
                        g.a.o.b.a.d
                )
        );

        this.application.syncManager.identityRelay
                .l(UpdatesLeftMapper.INSTANCE)
                .d(selectedIdentityId);

        // Every refresh maps to true and goes into the same reloadSignal as the first load.
        this.application.syncManager.updateRelay
                .l(AlwaysTrueFunction.INSTANCE)
                .d(reloadSignal);

        // This has to stay last, after every chain reading reloadSignal has been built, so the
        // first load goes through all of them.
        reloadSignal.e(true);
    }
}
