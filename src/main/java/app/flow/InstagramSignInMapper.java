package app.flow;

import com.raldetec.renroto.services.requests.InstagramSignInRequest;

public final class InstagramSignInMapper implements g.a.n.g_2<InstagramSignInRequest, Object> {
    public final BaseViewModel owner;

    public InstagramSignInMapper(BaseViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object a(InstagramSignInRequest request) {
        return app.support.util.outline.Outlines.toObservable(owner.application.accountStore.service.signInWithInstagram(request)
                .f(g.a.q.a.b));
    }
}
