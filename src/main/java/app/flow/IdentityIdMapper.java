/*
 * Maps an Identity to its id boxed as an Integer; an input that is not an Identity fails the cast
 * with ClassCastException.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityIdMapper implements io.reactivex.functions.Function {
    public static final IdentityIdMapper INSTANCE = new IdentityIdMapper();
    @Override
    public final Object apply(Object value) {
        Identity identity = (Identity) value;
        return Integer.valueOf(identity.id);
    }
}
