package app.flow;

import com.raldetec.renroto.services.requests.SignUpRequest;

import g.a.n.b;

public final class SignUpRequestSelector implements b {
    public static final SignUpRequestSelector INSTANCE = new SignUpRequestSelector();
    @Override
    public final Object a(Object obj, Object obj2) {
        // The first argument is ignored; the sign-up request alone becomes the result.
        SignUpRequest signUpRequest = (SignUpRequest) obj2;
        return signUpRequest;
    }
}
