package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.q.a;

public final class UpdatePublisher implements g.a.n.g_2<Update, g.a.i_2<Update>> {
    public final UpdateViewModel viewModel;
    public UpdatePublisher(final UpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public g.a.i_2<Update> a(final Update update) {
        final BaseViewModel viewModel = this.viewModel;
        return app.support.util.outline.Outlines.toObservable(viewModel.application.accountStore.service.editUpdate(update.id, update).c(a.b).d(update));
    }
}
