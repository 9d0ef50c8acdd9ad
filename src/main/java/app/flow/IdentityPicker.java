package app.flow;

import com.raldetec.renroto.models.Identity;

import g.a.n.b;

public final class IdentityPicker implements b<Boolean, Identity, Identity> {
    public static final IdentityPicker INSTANCE = new IdentityPicker();

    @Override
    public Identity a(Boolean aBoolean, Identity identity) {
        return identity;
    }
}
