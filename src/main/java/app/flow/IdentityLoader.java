package app.flow;

import com.raldetec.renroto.models.Identity;

import app.support.util.outline.Outlines;

public final class IdentityLoader implements g.a.n.g_2<Identity, Object> {
    public final TimeZonesViewModel source;

    public IdentityLoader(TimeZonesViewModel source) {
        this.source = source;
    }

    @Override
    public Object a(Identity identity) {
        return Outlines.toObservable(source.application.accountStore.updateIdentity(identity.id, identity).d(identity));
    }
}
