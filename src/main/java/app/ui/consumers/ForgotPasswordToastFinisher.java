/*
 * Consumer that shows each emitted message as a long toast on the forgot-password screen and then
 * closes that screen.
 */
package app.ui.consumers;

import android.widget.Toast;

import com.raldetec.renroto.ui.activities.ForgotPasswordActivity;

import io.reactivex.functions.Consumer;

public final class ForgotPasswordToastFinisher implements Consumer {
    public final ForgotPasswordActivity forgotPasswordActivity;
    
    @Override
    public final void accept(Object obj) {
        ForgotPasswordActivity activity = this.forgotPasswordActivity;
        String message = (String) obj;
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        // The toast is shown first and is drawn by the window manager, so it stays on screen after
        // the activity closes.
        activity.finish();
    }
    
    public ForgotPasswordToastFinisher(ForgotPasswordActivity forgotPasswordActivity) {
        this.forgotPasswordActivity = forgotPasswordActivity;
    }
}
