package app.flow;

public final class IdentityUpsertMapper implements io.reactivex.functions.Function<UpdatesViewModel.UpdateSlot, io.reactivex.Single<UpdatesViewModel.UpdateGroup>> {
    public final UpdatesViewModel viewModel;
    public IdentityUpsertMapper(final UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public io.reactivex.Single<UpdatesViewModel.UpdateGroup> apply(final UpdatesViewModel.UpdateSlot slot) {
        final io.reactivex.Single updates = viewModel.application.apiClient.getUpdates(slot.identityId, slot.first, slot.last);
        final ListStateMapper listStateMapper = new ListStateMapper(slot);
        return updates.map(listStateMapper);
    }
}
