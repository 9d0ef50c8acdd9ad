/*
 * Finishes an e-mail sign-in with three side effects on the application: token storage, analytics
 * properties and a login event. The raw Object is cast first, so anything but a User throws before
 * any of them runs.
 */
package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.User;

public final class EmailLoginSuccessHandler implements io.reactivex.functions.Consumer {
    /**
     * Typed as BaseViewModel so any view model can pass itself; only its application is read.
     */
    public final BaseViewModel viewModel;
    @Override
    public final void accept(Object value) {
        User user = (User) value;
        // The access token is stored first, then setUserProperties runs, then the login event is logged.
        viewModel.application.mediaRepository.setAccessToken(user.accessToken);
        viewModel.application.analyticsTracker.setUserProperties(user);
        Bundle bundle = new Bundle();
        // The login event carries method email and sign_up_location login.
        bundle.putString("method", "email");
        bundle.putString("sign_up_location", "login");
        viewModel.application.analyticsTracker.logEvent("login", bundle);
    }

    public EmailLoginSuccessHandler(BaseViewModel signInViewModel) {
        this.viewModel = signInViewModel;
    }
}
