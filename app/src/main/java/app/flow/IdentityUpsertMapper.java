package app.flow;

import f.a.b.a.a;

public final class IdentityUpsertMapper implements g.a.n.g_2<UpdatesViewModel.UpdateSlot, g.a.i_2> {
    public final UpdatesViewModel viewModel;
    public IdentityUpsertMapper(final UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public g.a.i_2 a(final UpdatesViewModel.UpdateSlot slot) {
        final BaseViewModel viewModel = this.viewModel;
        final g.a.i_2 disposable = a.l(viewModel.application.accountStore.loadUpdates(slot.identity, slot.first, slot.last));
        final ListStateMapper listStateMapper = new ListStateMapper(slot);
        return new g.a.o.e.e.a<>(disposable, listStateMapper);
    }
}
