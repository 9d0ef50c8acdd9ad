package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginStatusListener implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;

    public LoginStatusListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Only statuses 6 and 0 start a login attempt.
     */
    @Override
    public void accept(Object o) {
        LoginActivity activity = this.activity;
        Integer status = (Integer) o;
        activity.getClass();
        // The status is unboxed here, so a null value throws.
        if (status == 6 || status == 0) {
            activity.viewModel.signInTrigger.onNext(true);
        }
    }
}
