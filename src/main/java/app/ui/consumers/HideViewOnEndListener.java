/*
 * Sets the sign-up form's visibility when an animation ends. With hideOnEnd true the form becomes
 * GONE, otherwise VISIBLE.
 */
package app.ui.consumers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.raldetec.renroto.ui.activities.SignUpActivity;

public class HideViewOnEndListener extends AnimatorListenerAdapter {

    public final SignUpActivity activity;
    /**
     * Fixed at construction, so one listener instance always applies the same visibility.
     */
    public final boolean hideOnEnd;

    public HideViewOnEndListener(SignUpActivity activity, boolean hideOnEnd) {
        this.activity = activity;
        this.hideOnEnd = hideOnEnd;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.formView.setVisibility(hideOnEnd ? View.GONE : View.VISIBLE);
    }
}
