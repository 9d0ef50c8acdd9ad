package app.flow;

import com.raldetec.renroto.services.requests.SignInRequest;

public final class SignInRequestSelector implements g.a.n.b<Object, SignInRequest, SignInRequest> {
    public static final SignInRequestSelector INSTANCE = new SignInRequestSelector();
    @Override
    public SignInRequest a(final Object trigger, final SignInRequest signInRequest) {
        return signInRequest;
    }
}
