/*
 * Turns an Instagram sign-in request into a Single of the linked Identity.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;

import io.reactivex.schedulers.Schedulers;

public final class InstagramSignInUploader implements io.reactivex.functions.Function<InstagramSignInRequest, io.reactivex.Single<Identity>> {
    /**
     * AuthViewModel that supplies the API client through its application and the errorFallback
     * that receives failures of the link request.
     */
    public final AuthViewModel owner;

    public InstagramSignInUploader(AuthViewModel owner) {
        this.owner = owner;
    }

    @Override
    public io.reactivex.Single<Identity> apply(final InstagramSignInRequest request) {
        // Calls linkInstagramIdentity on the API client's service, then attaches the owner's
        // errorFallback after subscribeOn(io()).
        return this.owner.application.apiClient.service
                .linkInstagramIdentity(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(this.owner.errorFallback);
    }
}
