/*
 * Maps an update to a Single that sends it to the API's editUpdate call and then emits that same
 * update.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.schedulers.Schedulers;

public final class UpdatePublisher implements io.reactivex.functions.Function<Update, io.reactivex.Single<Update>> {
    public final UpdateViewModel viewModel;
    public UpdatePublisher(final UpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public io.reactivex.Single<Update> apply(final Update update) {
        // The call runs on the io scheduler, and toSingleDefault re-emits the input update after
        // completion.
        return viewModel.application.apiClient.service.editUpdate(update.id, update).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(update);
    }
}
