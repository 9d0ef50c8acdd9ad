package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityDomainUpdater implements g.a.n.b<String, Identity, Identity> {
    public static final IdentityDomainUpdater INSTANCE = new IdentityDomainUpdater();

    @Override
    public Identity a(final String domain, final Identity identity) {
        identity.domain = domain;
        return identity;
    }
}
