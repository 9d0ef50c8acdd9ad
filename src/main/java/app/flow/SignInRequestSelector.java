/*
 * Rx combiner that ignores the trigger and returns the latest sign-in request unchanged.
 */
package app.flow;

import com.raldetec.renroto.services.requests.SignInRequest;

public final class SignInRequestSelector implements io.reactivex.functions.BiFunction<Object, SignInRequest, SignInRequest> {
    public static final SignInRequestSelector INSTANCE = new SignInRequestSelector();
    @Override
    public SignInRequest apply(final Object trigger, final SignInRequest signInRequest) {
        return signInRequest;
    }
}
