package app.flow;

import app.support.util.outline.Outlines;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.Function;

public final class UpdateRemovalMapper implements Function<Update, io.reactivex.SingleSource<Update>> {
    public final UpdateEditViewModel viewModel;

    public UpdateRemovalMapper(UpdateEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Deletes the update by its id and turns the call into a stream with Outlines.toObservable.
     */
    public io.reactivex.SingleSource<Update> apply(Update update) {
        return Outlines.toObservable(viewModel.application.accountStore.deleteUpdate(update.id).toSingleDefault(update));
    }
}
