/*
 * Sets the sign-up progress view's visibility when an animation ends: VISIBLE when showOnEnd is
 * true, GONE otherwise.
 */
package app.ui.consumers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.raldetec.renroto.ui.activities.SignUpActivity;

public class ShowViewOnEndListener extends AnimatorListenerAdapter {

    public final SignUpActivity activity;
    /**
     * Works like HideViewOnEndListener, but acts on the progress view and gives its flag the
     * opposite meaning.
     */
    public final boolean showOnEnd;

    public ShowViewOnEndListener(SignUpActivity activity, boolean showOnEnd) {
        this.activity = activity;
        this.showOnEnd = showOnEnd;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.progressView.setVisibility(showOnEnd ? View.VISIBLE : View.GONE);
    }
}
