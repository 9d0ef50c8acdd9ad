/*
 * Sets or clears the hint of the landing-page info field from a Boolean stream. True loads the
 * string resource through the activity; false sets an empty hint.
 */
package app.ui.consumers;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.EditLandingPageActivity;

import io.reactivex.functions.Consumer;

public final class LandingPageInfoHintConsumer implements Consumer {
    public final EditLandingPageActivity activity;
    public final TextInputEditText infoField;

    public LandingPageInfoHintConsumer(final EditLandingPageActivity activity,
            final TextInputEditText infoField) {
        this.activity = activity;
        this.infoField = infoField;
    }

    @Override public final void accept(final Object o) {
        // A null emission fails on unboxing. The hint text comes from the activity's getString, so
        // it follows the resources for the current configuration.
        if ((Boolean) o) {
            this.infoField.setHint(this.activity.getString(R.string.edit_landing_page_info_hint));
        } else {
            this.infoField.setHint("");
        }
    }
}
