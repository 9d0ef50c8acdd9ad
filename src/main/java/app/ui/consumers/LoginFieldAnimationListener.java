/*
 * Animator listener that sets the login form's final visibility once an animation ends, so the
 * form's state changes only after the animation has run.
 */
package app.ui.consumers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.raldetec.renroto.ui.activities.LoginActivity;

public class LoginFieldAnimationListener extends AnimatorListenerAdapter {
    public final LoginActivity loginActivity;
    
    /**
     * true makes the form GONE at the end, false makes it VISIBLE; the value is fixed per listener
     * instance.
     */
    public final boolean hideOnEnd;
    
    @Override
    public void onAnimationEnd(Animator animator) {
        // visible == true hides formView.
        this.loginActivity.formView.setVisibility(this.hideOnEnd ? View.GONE : View.VISIBLE);
    }
    
    public LoginFieldAnimationListener(LoginActivity loginActivity, boolean hideOnEnd) {
        this.loginActivity = loginActivity;
        this.hideOnEnd = hideOnEnd;
    }
}
