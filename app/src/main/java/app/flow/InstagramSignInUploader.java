package app.flow;

import com.raldetec.renroto.services.requests.InstagramSignInRequest;

import g.a.q.a;

public final class InstagramSignInUploader implements g.a.n.g_2<InstagramSignInRequest, Object> {
    public final AccountViewModel owner;

    public InstagramSignInUploader(AccountViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object a(final InstagramSignInRequest request) {
        // Calls instagramSignIn on the account store's preferences, then attaches the owner's
        // errorFallback after f(a.b).
        return this.owner.application.accountStore.preferences
                .instagramSignIn(request)
                .f(a.b)
                .c(this.owner.errorFallback);
    }
}
