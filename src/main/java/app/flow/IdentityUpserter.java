package app.flow;

import com.raldetec.renroto.models.Identity;

import app.support.util.outline.Outlines;

public final class IdentityUpserter implements g.a.n.g_2<Identity, g.a.i_2<Identity>> {
    public final FormViewModel viewModel;
    public IdentityUpserter(final FormViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public g.a.i_2<Identity> a(final Identity identity) {
        final BaseViewModel viewModel = this.viewModel;
        return Outlines.toObservable(viewModel.application.accountStore.updateIdentity(identity.id, identity).d(identity));
    }
}
