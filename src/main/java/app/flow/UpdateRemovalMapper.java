package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.Function;

public final class UpdateRemovalMapper implements Function<Update, io.reactivex.SingleSource<Update>> {
    public final UpdateEditViewModel viewModel;

    public UpdateRemovalMapper(UpdateEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Deletes the update by its id, then hands on the same update.
     */
    public io.reactivex.SingleSource<Update> apply(Update update) {
        return viewModel.application.apiClient.deleteUpdate(update.id).toSingleDefault(update);
    }
}
