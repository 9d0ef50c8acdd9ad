/*
 * Fetches one page of updates for a slot's identity, position and page, then maps the response
 * into an update group through ListStateMapper, which is given the slot.
 */
package app.flow;

public final class UpdatePageLoader implements io.reactivex.functions.Function<UpdatesViewModel.UpdateSlot, io.reactivex.Single<UpdatesViewModel.UpdateGroup>> {
    public final UpdatesViewModel viewModel;
    public UpdatePageLoader(final UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public io.reactivex.Single<UpdatesViewModel.UpdateGroup> apply(final UpdatesViewModel.UpdateSlot slot) {
        final io.reactivex.Single updates = viewModel.application.apiClient.getUpdates(slot.identityId, slot.position, slot.page);
        // A new mapper for each slot ties each page's result to the slot that requested it.
        final ListStateMapper listStateMapper = new ListStateMapper(slot);
        return updates.map(listStateMapper);
    }
}
