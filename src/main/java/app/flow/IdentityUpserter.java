/*
 * Maps an identity to a Single that sends it to the API client's updateIdentity call on the form
 * view model's application.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityUpserter implements io.reactivex.functions.Function<Identity, io.reactivex.Single<Identity>> {
    public final FormViewModel viewModel;
    public IdentityUpserter(final FormViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public io.reactivex.Single<Identity> apply(final Identity identity) {
        // toSingleDefault re-emits the very identity passed in once the update call completes,
        // since that call yields no body.
        return viewModel.application.apiClient.updateIdentity(identity.id, identity).toSingleDefault(identity);
    }
}
