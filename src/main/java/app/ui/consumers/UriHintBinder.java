package app.ui.consumers;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.EditLinkActivity;

/**
 * Shows the URI hint only while focused. Otherwise the hint is cleared to an empty string.
 */
public final class UriHintBinder implements io.reactivex.functions.Consumer<Boolean> {

    public final EditLinkActivity activity;
    public final TextInputEditText hintField;

    public UriHintBinder(EditLinkActivity activity, TextInputEditText hintField) {
        this.activity = activity;
        this.hintField = hintField;
    }

    @Override
    public final void accept(Boolean hasFocus) {
        if (hasFocus) {
            hintField.setHint(activity.getString(R.string.edit_link_uri_hint));
        } else {
            hintField.setHint("");
        }
    }
}
