/*
 * Consumer for a stream of focus booleans that swaps the domain field's hint between a string
 * resource and the empty string on each emission.
 */
package app.ui.consumers;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.EditLandingPageActivity;

import io.reactivex.functions.Consumer;

/**
 * Shows the domain hint only while the field is focused.
 */
public final class DomainHintUpdater implements Consumer {
    public final EditLandingPageActivity editLandingPageActivity;
    
    public final TextInputEditText domainInput;
    
    @Override
    public final void accept(Object obj) {
        EditLandingPageActivity activity = this.editLandingPageActivity;
        EditText input = this.domainInput;
        // The cast and the unboxing in the condition assume a non-null Boolean; a null item would
        // throw NullPointerException at the if.
        Boolean hasFocus = (Boolean) obj;
        if (hasFocus) {
            input.setHint(activity.getString(R.string.edit_landing_page_domain_hint));
        } else {
            // Setting an empty string, rather than leaving the hint alone, is what removes the
            // resource text once the field loses focus.
            input.setHint("");
        }
    }
    
    public DomainHintUpdater(EditLandingPageActivity editLandingPageActivity, TextInputEditText textInputEditText) {
        this.editLandingPageActivity = editLandingPageActivity;
        this.domainInput = textInputEditText;
    }
}
