package app.ui.consumers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.raldetec.renroto.ui.activities.LoginActivity;

/**
 * Hides the form once its animation ends, so it stays visible while the animation runs.
 */
public class LoginFieldAnimationListener extends AnimatorListenerAdapter {
    public final LoginActivity loginActivity;
    
    public final boolean visible;
    
    @Override
    public void onAnimationEnd(Animator animator) {
        // 8 is View.GONE and 0 is View.VISIBLE, so visible == true hides formView.
        this.loginActivity.formView.setVisibility(this.visible ? 8 : 0);
    }
    
    public LoginFieldAnimationListener(LoginActivity loginActivity, boolean visible) {
        this.loginActivity = loginActivity;
        this.visible = visible;
    }
}
