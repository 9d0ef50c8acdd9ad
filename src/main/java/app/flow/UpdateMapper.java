/*
 * Deletes an update through the API service on the io scheduler, then emits that same update so
 * the caller still knows which one was removed.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.schedulers.Schedulers;

public final class UpdateMapper implements io.reactivex.functions.Function<Update, io.reactivex.Single<Update>> {
    public final UpdatesViewModel viewModel;

    public UpdateMapper(final UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Deletes the update on the server, then hands on the same update.
     */
    @Override
    public io.reactivex.Single<Update> apply(final Update update) {
        // toSingleDefault emits only after the delete completes. If the delete fails, its error
        // goes downstream in place of the update.
        return viewModel.application.apiClient.service.deleteUpdate(update.id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(update);
    }
}
