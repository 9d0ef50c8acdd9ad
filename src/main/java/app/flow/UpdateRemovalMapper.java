package app.flow;

import app.support.util.outline.Outlines;

import com.raldetec.renroto.models.Update;

import g.a.n.g_2;

public final class UpdateRemovalMapper implements g_2<Update, g.a.k_2> {
    public final UpdateEditViewModel viewModel;

    public UpdateRemovalMapper(UpdateEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Deletes the update by its id and turns the call into a stream with Outlines.toObservable.
     */
    public g.a.k_2 a(Update update) {
        return Outlines.toObservable(viewModel.application.accountStore.deleteUpdate(update.id).d(update));
    }
}
