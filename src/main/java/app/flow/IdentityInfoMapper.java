/*
 * Maps an identity to a Single that fetches that identity's record from the API by id. The request
 * is subscribed on the IO scheduler, so it runs off the calling thread.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityInfoMapper implements io.reactivex.functions.Function<Identity, io.reactivex.Single<Identity>> {
    public final IdentityMediaViewModel presenter;

    public IdentityInfoMapper(IdentityMediaViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public io.reactivex.Single<Identity> apply(Identity identity) {
        return presenter.application.apiClient.service.getIdentity(identity.id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
