package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.User;

public final class LoginAnalyticsConsumer implements g.a.n.d_2<User> {
    public final SignUpViewModel viewModel;

    public LoginAnalyticsConsumer(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Like LoginSuccessHandler2 for a new account: the access token is stored first, then the
     * user is given to uploadManager, then the sign_up event is logged.
     */
    @Override
    public void a(final User user) {
        SignUpViewModel viewModel = this.viewModel;
        viewModel.application.syncManager.setAccessToken(user.accessToken);
        viewModel.application.uploadManager.setUserProperties(user);
        Bundle bundle = new Bundle();
        bundle.putString("method", "email");
        bundle.putString("sign_up_location", "sign_up");
        viewModel.application.uploadManager.logEvent("sign_up", bundle);
    }
}
