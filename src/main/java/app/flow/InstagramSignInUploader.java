package app.flow;

import com.raldetec.renroto.services.requests.InstagramSignInRequest;

import g.a.q.a;

public final class InstagramSignInUploader implements g.a.n.g_2<InstagramSignInRequest, Object> {
    public final AuthViewModel owner;

    public InstagramSignInUploader(AuthViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object a(final InstagramSignInRequest request) {
        // Calls linkInstagramIdentity on the account store's service, then attaches the owner's
        // errorFallback after f(a.b).
        return this.owner.application.accountStore.service
                .linkInstagramIdentity(request)
                .f(a.b)
                .c(this.owner.errorFallback);
    }
}
