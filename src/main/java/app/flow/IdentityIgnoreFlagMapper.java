/*
 * Combiner that discards its first argument and passes the identity through as is, with no copy
 * made.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentityIgnoreFlagMapper implements BiFunction {

    /**
     * Stateless, so the single shared instance can be reused in every stream.
     */
    public static final IdentityIgnoreFlagMapper INSTANCE = new IdentityIgnoreFlagMapper();

    /**
     * The flag is ignored; the identity is returned unchanged.
     */
    @Override
    public final Object apply(Object flagValue, Object identityValue) {
        Identity identity = (Identity) identityValue;
        return identity;
    }
}
