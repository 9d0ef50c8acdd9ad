/*
 * Sends a local update to the API service's createUpdate and returns the service's Single. It is
 * built with an update view model and fits a flat-mapping step.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.schedulers.Schedulers;

public final class UpdateSyncMapper implements io.reactivex.functions.Function<Update, io.reactivex.Single<Update>> {
    public final UpdateViewModel viewModel;

    public UpdateSyncMapper(final UpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Creates the unsaved update under its identity; the server's update is what comes back.
     */
    @Override
    public io.reactivex.Single<Update> apply(final Update update) {
        // subscribeOn keeps the network call off the calling thread. The result's thread is not
        // changed here, so callers must observe on the thread they need.
        return viewModel.application.apiClient.service.createUpdate(update.identityId, update).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
