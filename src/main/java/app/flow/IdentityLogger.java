/*
 * Consumer that logs the website of each incoming identity and then republishes it on the form
 * view model's identitySubject.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import timber.log.Timber;

public final class IdentityLogger implements io.reactivex.functions.Consumer<Identity> {
    public final FormViewModel viewModel;
    public IdentityLogger(final FormViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void accept(final Identity identity) {
        Timber.d("current identity: %s", identity.website);
        viewModel.identitySubject.onNext(identity);
    }
}
