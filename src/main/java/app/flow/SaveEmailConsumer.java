/*
 * For each emitted User, logs a save_email event without parameters and stores that user as the
 * repository's current user.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class SaveEmailConsumer implements io.reactivex.functions.Consumer<User> {
    public final AuthViewModel viewModel;

    public SaveEmailConsumer(AuthViewModel dependencies) {
        this.viewModel = dependencies;
    }

    @Override
    public void accept(User user) {
        viewModel.application.analyticsTracker.logEvent("save_email", null);
        viewModel.application.mediaRepository.setCurrentUser(user);
    }
}
