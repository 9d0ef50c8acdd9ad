package app.ui.consumers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.raldetec.renroto.ui.activities.LoginActivity;

/**
 * Updates the progress view only after its animation ends.
 */
public class LoginVisibilityAnimationListener extends AnimatorListenerAdapter {
    public final LoginActivity loginActivity;
    
    public final boolean visible;
    
    @Override
    public void onAnimationEnd(Animator animator) {
        // 0 is View.VISIBLE and 8 is View.GONE, so visible == true shows progressView.
        this.loginActivity.progressView.setVisibility(this.visible ? 0 : 8);
    }
    
    public LoginVisibilityAnimationListener(LoginActivity loginActivity, boolean visible) {
        this.loginActivity = loginActivity;
        this.visible = visible;
    }
}
