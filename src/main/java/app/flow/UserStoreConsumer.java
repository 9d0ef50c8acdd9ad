/*
 * Consumer that stores each received user as the repository's current user and passes it to the
 * analytics tracker as user properties.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class UserStoreConsumer implements io.reactivex.functions.Consumer<User> {
    public final UserViewModel viewModel;

    public UserStoreConsumer(final UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final User user) {
        viewModel.application.mediaRepository.setCurrentUser(user);
        viewModel.application.analyticsTracker.setUserProperties(user);
    }
}
