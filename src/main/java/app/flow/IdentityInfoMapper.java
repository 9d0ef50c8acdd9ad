package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityInfoMapper implements g.a.n.g_2<Identity, Object> {
    public final IdentityMediaViewModel presenter;

    public IdentityInfoMapper(IdentityMediaViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object a(Identity identity) {
        return app.support.util.outline.Outlines.toObservable(presenter.application.accountStore.service.getIdentity(identity.id)
                .f(g.a.q.a.b));
    }
}
