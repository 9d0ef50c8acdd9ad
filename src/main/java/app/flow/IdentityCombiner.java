package app.flow;

import com.raldetec.renroto.models.Identity;

import g.a.n.b;

public final class IdentityCombiner implements b<Boolean, Identity, Identity> {
    public static final IdentityCombiner INSTANCE = new IdentityCombiner();

    /**
     * The Boolean is ignored, and the identity is returned unchanged.
     */
    public Identity a(Boolean update, Identity identity) {
        return identity;
    }
}
