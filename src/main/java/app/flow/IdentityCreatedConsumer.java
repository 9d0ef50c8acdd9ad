/*
 * On each newly created Identity, logs an add_account analytics event with its id and username,
 * then makes it the repository's current identity.
 */
package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Identity;

import timber.log.Timber;

public final class IdentityCreatedConsumer implements io.reactivex.functions.Consumer<Identity> {
    public final AuthViewModel viewModel;

    public IdentityCreatedConsumer(AuthViewModel dependencies) {
        this.viewModel = dependencies;
    }

    @Override
    public void accept(Identity identity) {
        // identity must be non-null, since its id and username are read before anything else.
        Bundle params = new Bundle();
        params.putInt("item_id", identity.id);
        params.putString("item_name", identity.username);
        params.putString("content_type", "identity");
        viewModel.application.analyticsTracker.logEvent("add_account", params);

        Timber.w("***** SET NEWLY CREATED IDENTITY: " + identity.username + ", " + identity.id);
        // Runs after the event is logged, so the event is recorded even if this call throws.
        viewModel.application.mediaRepository.setCurrentIdentity(identity);
    }
}
