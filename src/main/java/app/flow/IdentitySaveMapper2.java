package app.flow;

import app.support.util.outline.Outlines;

import com.raldetec.renroto.models.Identity;

import g.a.n.g_2;

public final class IdentitySaveMapper2 implements g_2<Identity, g.a.k_2> {
    public final TimeZonesViewModel repository;

    public IdentitySaveMapper2(TimeZonesViewModel repository) {
        this.repository = repository;
    }

    /**
     * Saves the identity under its own id and turns the call into a stream with
     * Outlines.toObservable.
     */
    public g.a.k_2 a(Identity identity) {
        return Outlines.toObservable(repository.application.accountStore.updateIdentity(identity.id, identity).d(identity));
    }
}
