/*
 * Combiner for pairing two streams: the first argument, a flag, is discarded and the Identity
 * given as the second argument passes through unchanged.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentityWithFlagSelector implements BiFunction {
    public static final IdentityWithFlagSelector INSTANCE = new IdentityWithFlagSelector();
    @Override
    public final Object apply(Object flagValue, Object identityValue) {
        Identity identity = (Identity) identityValue;
        return identity;
    }
}
