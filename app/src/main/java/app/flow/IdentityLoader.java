package app.flow;

import com.raldetec.renroto.models.Identity;

import f.a.b.a.a;

public final class IdentityLoader implements g.a.n.g_2<Identity, Object> {
    public final TimeZonesViewModel source;

    public IdentityLoader(TimeZonesViewModel source) {
        this.source = source;
    }

    @Override
    public Object a(Identity identity) {
        return a.l(source.application.accountStore.updateIdentity(identity.id, identity).d(identity));
    }
}
