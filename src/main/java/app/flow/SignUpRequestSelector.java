/*
 * Combiner that ignores the trigger value and returns the SignUpRequest given second, so each
 * trigger yields the latest request unchanged.
 */
package app.flow;

import com.raldetec.renroto.services.requests.SignUpRequest;

import io.reactivex.functions.BiFunction;

public final class SignUpRequestSelector implements BiFunction {
    public static final SignUpRequestSelector INSTANCE = new SignUpRequestSelector();
    @Override
    public final Object apply(Object triggerValue, Object requestValue) {
        SignUpRequest signUpRequest = (SignUpRequest) requestValue;
        return signUpRequest;
    }
}
