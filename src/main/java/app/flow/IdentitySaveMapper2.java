package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.Function;

public final class IdentitySaveMapper2 implements Function<Identity, io.reactivex.SingleSource<Identity>> {
    public final TimeZonesViewModel repository;

    public IdentitySaveMapper2(TimeZonesViewModel repository) {
        this.repository = repository;
    }

    /**
     * Saves the identity under its own id and hands on that same identity.
     */
    public io.reactivex.SingleSource<Identity> apply(Identity identity) {
        return repository.application.apiClient.updateIdentity(identity.id, identity).toSingleDefault(identity);
    }
}
