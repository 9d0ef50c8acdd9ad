package app.flow;

import com.raldetec.renroto.models.Identity;

import app.network.ApiClient;

import io.reactivex.schedulers.Schedulers;

public final class IdentityMediaLoader implements io.reactivex.functions.Function {
    public final IdentityMediaViewModel repository;
    @Override
    public final Object apply(Object obj) {
        IdentityMediaViewModel paginationRepository = this.repository;
        Identity identity = (Identity) obj;
        ApiClient apiClient = paginationRepository.application.accountStore;
        int id = identity.id;
        // Only identity.id is sent to pollIdentity; the rest of the identity object is unused.
        return apiClient.service.pollIdentity(id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public IdentityMediaLoader(IdentityMediaViewModel paginationRepository) {
        this.repository = paginationRepository;
    }
}
