package app.flow;

import com.raldetec.renroto.models.Identity;

import g.a.n.b;

public final class IdentitySelector implements b<Boolean, Identity, Identity> {
    public static final IdentitySelector INSTANCE = new IdentitySelector();

    @Override
    public Identity a(Boolean aBoolean, Identity identity) {
        return identity;
    }
}
