package app.flow;

import com.raldetec.renroto.models.Identity;

import app.network.ApiClient;

import g.a.q.a;

public final class IdentityMediaLoader implements g.a.n.g_2 {
    public final IdentityMediaViewModel repository;
    @Override
    public final Object a(Object obj) {
        IdentityMediaViewModel paginationRepository = this.repository;
        Identity identity = (Identity) obj;
        ApiClient apiClient = paginationRepository.application.accountStore;
        int id = identity.id;
        // Only identity.id is sent to pollIdentity; the rest of the identity object is unused.
        return app.support.util.outline.Outlines.toObservable(apiClient.service.pollIdentity(id).f(a.b));
    }

    public IdentityMediaLoader(IdentityMediaViewModel paginationRepository) {
        this.repository = paginationRepository;
    }
}
