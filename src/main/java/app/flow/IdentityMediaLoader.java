/*
 * For each Identity, starts a pollIdentity request for its id on the API service held by the view
 * model's application, subscribed on the RxJava io scheduler so the call leaves the calling
 * thread.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.schedulers.Schedulers;

public final class IdentityMediaLoader implements io.reactivex.functions.Function {
    public final IdentityMediaViewModel viewModel;
    @Override
    public final Object apply(Object value) {
        Identity identity = (Identity) value;
        return viewModel.application.apiClient.service.pollIdentity(identity.id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public IdentityMediaLoader(IdentityMediaViewModel paginationRepository) {
        this.viewModel = paginationRepository;
    }
}
