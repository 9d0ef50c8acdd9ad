package app.flow;

import com.raldetec.renroto.models.Identity;

import app.network.ApiClient;

import g.a.q.a;

public final class IdentityMediaLoader implements g.a.n.g_2 {
    public final PaginationRepository repository;
    @Override
    public final Object a(Object obj) {
        PaginationRepository paginationRepository = this.repository;
        Identity identity = (Identity) obj;
        ApiClient apiClient = paginationRepository.application.accountStore;
        int id = identity.id;
        // Only identity.id is sent to pollIdentity; the rest of the identity object is unused.
        return f.a.b.a.a.l(apiClient.service.pollIdentity(id).f(a.b));
    }

    public IdentityMediaLoader(PaginationRepository paginationRepository) {
        this.repository = paginationRepository;
    }
}
