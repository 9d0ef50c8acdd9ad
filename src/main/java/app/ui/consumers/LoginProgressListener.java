/*
 * Switches the login screen between its form and a progress indicator: true hides the form and
 * shows progress, and false does the reverse.
 */
package app.ui.consumers;

import android.view.View;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginProgressListener implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;

    public LoginProgressListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // A null value throws on unboxing.
        boolean show = (Boolean) o;
        // Both fades use the platform's short animation time so that they run in step.
        final int shortAnimTime = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once and the fade runs on top; each animation listener receives the
        // same show flag for its end state.
        activity.formView.setVisibility(show ? View.GONE : View.VISIBLE);
        activity.formView.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 0 : 1)
                .setListener(new LoginFieldAnimationListener(activity, show));

        activity.progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        activity.progressView.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new LoginVisibilityAnimationListener(activity, show));
    }
}
