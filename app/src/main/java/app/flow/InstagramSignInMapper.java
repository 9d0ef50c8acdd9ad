package app.flow;

import com.raldetec.renroto.services.requests.InstagramSignInRequest;

public final class InstagramSignInMapper implements g.a.n.g_2<InstagramSignInRequest, Object> {
    public final InstagramSignInViewModel owner;

    public InstagramSignInMapper(InstagramSignInViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object a(InstagramSignInRequest request) {
        return f.a.b.a.a.l(owner.application.accountStore.service.signInWithInstagram(request)
                .f(g.a.q.a.b));
    }
}
