/*
 * On a successful sign-in, stores the user's access token in the media repository and logs a login
 * event for method instagram from the welcome screen. It then emits the user on the presenter's
 * users subject.
 */
package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.User;

public final class LoginSuccessHandler implements io.reactivex.functions.Consumer<User> {
    public final InstagramSignInViewModel presenter;

    public LoginSuccessHandler(InstagramSignInViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(User user) {
        presenter.application.mediaRepository.setAccessToken(user.accessToken);
        Bundle params = new Bundle();
        params.putString("method", "instagram");
        params.putString("sign_up_location", "welcome");
        presenter.application.analyticsTracker.logEvent("login", params);
        // The token is set before the user is emitted, so subscribers to users find the repository
        // already holding it.
        presenter.users.onNext(user);
    }
}
