package app.flow;

import com.raldetec.renroto.models.Identity;

import g.a.n.b;

/**
 * Ignores the loading flag and passes the identity through unchanged.
 */
public final class IdentitySelector4 implements b<Boolean, Identity, Identity> {
    public static final IdentitySelector4 INSTANCE = new IdentitySelector4();

    @Override
    public Identity a(final Boolean loading, final Identity identity) {
        return identity;
    }
}
