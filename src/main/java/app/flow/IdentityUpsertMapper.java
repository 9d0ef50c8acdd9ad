package app.flow;

import app.support.util.outline.Outlines;

public final class IdentityUpsertMapper implements g.a.n.g_2<UpdatesViewModel.UpdateSlot, g.a.i_2> {
    public final UpdatesViewModel viewModel;
    public IdentityUpsertMapper(final UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public g.a.i_2 a(final UpdatesViewModel.UpdateSlot slot) {
        final BaseViewModel viewModel = this.viewModel;
        final g.a.i_2 disposable = Outlines.toObservable(viewModel.application.accountStore.getUpdates(slot.identityId, slot.first, slot.last));
        final ListStateMapper listStateMapper = new ListStateMapper(slot);
        return new g.a.o.e.e.a<>(disposable, listStateMapper);
    }
}
