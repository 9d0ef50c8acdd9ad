/*
 * Animator listener that applies the progress view's final visibility when an animation ends, so
 * the view only switches after the animation has run.
 */
package app.ui.consumers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.raldetec.renroto.ui.activities.LoginActivity;

public class LoginVisibilityAnimationListener extends AnimatorListenerAdapter {
    public final LoginActivity loginActivity;
    
    /**
     * true leaves progressView VISIBLE at the end; false makes it GONE, which also frees its
     * layout space.
     */
    public final boolean showOnEnd;
    
    @Override
    public void onAnimationEnd(Animator animator) {
        // visible == true shows progressView.
        this.loginActivity.progressView.setVisibility(this.showOnEnd ? View.VISIBLE : View.GONE);
    }
    
    public LoginVisibilityAnimationListener(LoginActivity loginActivity, boolean showOnEnd) {
        this.loginActivity = loginActivity;
        this.showOnEnd = showOnEnd;
    }
}
