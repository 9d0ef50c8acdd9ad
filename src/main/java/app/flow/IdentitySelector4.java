package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

/**
 * Ignores the done flag and passes the identity through unchanged.
 */
public final class IdentitySelector4 implements BiFunction<Boolean, Identity, Identity> {
    public static final IdentitySelector4 INSTANCE = new IdentitySelector4();

    @Override
    public Identity apply(final Boolean done, final Identity identity) {
        return identity;
    }
}
