package app.ui.consumers;

import android.view.inputmethod.EditorInfo;

import com.raldetec.renroto.ui.activities.LoginActivity;

public final class LoginStatusListener implements io.reactivex.functions.Consumer {
    public final LoginActivity activity;

    public LoginStatusListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the Done action and Enter (IME_NULL) start a login attempt.
     */
    @Override
    public void accept(Object o) {
        Integer actionId = (Integer) o;
        // The id is unboxed here, so a null value throws.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
            activity.viewModel.signInTrigger.onNext(true);
        }
    }
}
