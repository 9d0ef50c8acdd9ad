/*
 * Click handler for the continue button that hands its stored input field to
 * PaypalDialogFragment.onClick, where non-empty text is published and the dialog is dismissed.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;

public final class PaypalSubmitListener implements
        View.OnClickListener {
    public final PaypalDialogFragment owner;
    public final EditText input;

    public PaypalSubmitListener(final PaypalDialogFragment owner, final EditText input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        owner.onClick(input);
    }
}
