/*
 * Sets or clears the hint of the landing-page website field from a Boolean stream. True loads the
 * website hint resource through the activity; false sets an empty hint.
 */
package app.ui.consumers;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.EditLandingPageActivity;

import io.reactivex.functions.Consumer;

public final class LandingPageWebsiteHintConsumer implements Consumer {
    public final EditLandingPageActivity activity;
    public final TextInputEditText hintField;

    public LandingPageWebsiteHintConsumer(final EditLandingPageActivity activity,
            final TextInputEditText hintField) {
        this.activity = activity;
        this.hintField = hintField;
    }

    @Override public final void accept(final Object o) {
        // Only true brings the resource hint back. The empty string clears it rather than leaving
        // an earlier hint in place, and a null emission fails on unboxing.
        if ((Boolean) o) {
            this.hintField.setHint(this.activity.getString(R.string.edit_landing_page_website_hint));
        } else {
            this.hintField.setHint("");
        }
    }
}
