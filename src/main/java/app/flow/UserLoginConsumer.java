package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.User;

public final class UserLoginConsumer implements io.reactivex.functions.Consumer<User> {
    public final SignInViewModel viewModel;
    public UserLoginConsumer(final SignInViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void accept(final User user) {
        // The access token is stored, the user given to analyticsTracker and the login event logged,
        // all before instagramUser sees the user.
        viewModel.application.mediaRepository.setAccessToken(user.accessToken);
        viewModel.application.analyticsTracker.setUserProperties(user);
        final Bundle params = new Bundle();
        params.putString("method", "instagram");
        params.putString("sign_up_location", "login");
        viewModel.application.analyticsTracker.logEvent("login", params);
        viewModel.instagramUser.onNext(user);
    }
}
