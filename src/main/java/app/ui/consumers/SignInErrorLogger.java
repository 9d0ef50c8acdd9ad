/*
 * Logs each sign-in error message at error level. The held welcome activity is not used by this
 * handler.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.WelcomeActivity;

public final class SignInErrorLogger implements io.reactivex.functions.Consumer<String> {

    public final WelcomeActivity activity;

    public SignInErrorLogger(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String error) {
        timber.log.Timber.e("error signing in: %s", error);
    }
}
