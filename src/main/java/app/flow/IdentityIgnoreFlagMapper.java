package app.flow;

import com.raldetec.renroto.models.Identity;

import g.a.n.b;

/* Flag */
public final class IdentityIgnoreFlagMapper implements b {

    public static final IdentityIgnoreFlagMapper INSTANCE = new IdentityIgnoreFlagMapper();

    /**
     * The first argument must be a Boolean or null or the cast throws; the identity is returned
     * unchanged.
     */
    @Override
    public final Object a(Object flagValue, Object identityValue) {
        Boolean flag = (Boolean) flagValue;
        Identity identity = (Identity) identityValue;
        return identity;
    }
}
