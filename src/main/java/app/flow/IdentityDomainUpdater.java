/*
 * Rx combiner that sets the domain string on the given Identity in place and hands back the same
 * instance.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityDomainUpdater implements io.reactivex.functions.BiFunction<String, Identity, Identity> {
    public static final IdentityDomainUpdater INSTANCE = new IdentityDomainUpdater();

    @Override
    public Identity apply(final String domain, final Identity identity) {
        identity.domain = domain;
        return identity;
    }
}
