package app.ui.consumers;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.EditLandingPageActivity;

import io.reactivex.functions.Consumer;

/**
 * Shows the PayPal hint only while the field is focused.
 */
public final class PaypalHintUpdater implements Consumer {
    public final EditLandingPageActivity landingPageActivity;
    
    public final TextInputEditText hintInput;
    
    @Override
    public final void accept(Object obj) {
        EditLandingPageActivity activity = this.landingPageActivity;
        EditText input = this.hintInput;
        Boolean hasFocus = (Boolean) obj;
        // Unboxing the emitted Boolean means a null value would throw here.
        if (hasFocus) {
            input.setHint(activity.getString(R.string.edit_landing_page_paypal_hint));
        } else {
            // An empty hint removes the earlier one, so an unfocused field shows no placeholder.
            input.setHint("");
        }
    }
    
    public PaypalHintUpdater(EditLandingPageActivity editLandingPageActivity, TextInputEditText textInputEditText) {
        this.landingPageActivity = editLandingPageActivity;
        this.hintInput = textInputEditText;
    }
}
