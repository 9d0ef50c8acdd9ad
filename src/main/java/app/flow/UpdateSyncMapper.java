package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.q.a;

public final class UpdateSyncMapper implements g.a.n.g_2<Update, g.a.i_2<Update>> {
    public final UpdateViewModel viewModel;

    public UpdateSyncMapper(final UpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Creates the unsaved update under its identity; the server's update is what comes back.
     */
    @Override
    public g.a.i_2<Update> a(final Update update) {
        final BaseViewModel viewModel = this.viewModel;
        return app.support.util.outline.Outlines.toObservable(viewModel.application.accountStore.service.createUpdate(update.identityId, update).f(a.b));
    }
}
