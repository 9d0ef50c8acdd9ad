package app.flow;

import com.raldetec.renroto.models.User;

public final class SaveEmailConsumer implements io.reactivex.functions.Consumer<User> {
    public final AuthViewModel dependencies;

    public SaveEmailConsumer(AuthViewModel dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void accept(User user) {
        dependencies.application.analyticsTracker.logEvent("save_email", null);
        dependencies.application.mediaRepository.setCurrentUser(user);
    }
}
