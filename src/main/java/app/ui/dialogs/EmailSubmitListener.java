/*
 * Click handler for the email dialog's continue button that passes its stored input field to
 * EmailDialogFragment.onClick, where the text is checked and published.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;

public final class EmailSubmitListener implements
        View.OnClickListener {
    public final EmailDialogFragment owner;
    public final EditText input;

    public EmailSubmitListener(final EmailDialogFragment owner, final EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        owner.onClick(input);
    }
}
