/*
 * Used by TimeZonesViewModel: the update call completes without a value, so toSingleDefault hands
 * on the local identity, not a server reply; a failed update becomes the Single's error.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.Function;

public final class ScheduleRemovalSaver implements Function<Identity, io.reactivex.SingleSource<Identity>> {
    public final TimeZonesViewModel viewModel;

    public ScheduleRemovalSaver(TimeZonesViewModel repository) {
        this.viewModel = repository;
    }

    /**
     * Saves the identity under its own id and hands on that same identity.
     */
    public io.reactivex.SingleSource<Identity> apply(Identity identity) {
        return viewModel.application.apiClient.updateIdentity(identity.id, identity).toSingleDefault(identity);
    }
}
