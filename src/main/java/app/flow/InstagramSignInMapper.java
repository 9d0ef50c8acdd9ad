/*
 * Turns an Instagram sign-in request into a Single that calls the API's Instagram sign-in endpoint
 * and yields the user. subscribeOn moves the call onto the IO scheduler.
 */
package app.flow;

import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;

public final class InstagramSignInMapper implements io.reactivex.functions.Function<InstagramSignInRequest, io.reactivex.Single<User>> {
    public final BaseViewModel owner;

    public InstagramSignInMapper(BaseViewModel owner) {
        this.owner = owner;
    }

    @Override
    public io.reactivex.Single<User> apply(InstagramSignInRequest request) {
        return owner.application.apiClient.service.signInWithInstagram(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
