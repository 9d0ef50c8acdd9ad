/*
 * Builds an identity's address by appending its username to the config_domain string resource. No
 * separator is added, so the resource must already end with one.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityUrlFunction implements io.reactivex.functions.Function {
    public final SessionViewModel viewModel;

    public IdentityUrlFunction(SessionViewModel sessionViewModel) {
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object apply(Object value) {
        Identity identity = (Identity)value;
        return viewModel.getContext().getString(com.raldetec.renroto.R.string.config_domain) + identity.username;
    }
}
