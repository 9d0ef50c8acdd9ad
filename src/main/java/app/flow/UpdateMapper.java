package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.q.a;

public final class UpdateMapper implements g.a.n.g_2<Update, g.a.i_2<Update>> {
    public final UpdatesViewModel viewModel;

    public UpdateMapper(final UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Deletes the update on the server, then hands on the same update.
     */
    @Override
    public g.a.i_2<Update> a(final Update update) {
        final BaseViewModel viewModel = this.viewModel;
        return app.support.util.outline.Outlines.toObservable(viewModel.application.accountStore.service.deleteUpdate(update.id).c(a.b).d(update));
    }
}
