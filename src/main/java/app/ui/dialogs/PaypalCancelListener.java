/*
 * Sends cancel-button clicks to the no-argument PaypalDialogFragment.onClick, which emits true on
 * cancelResult and then dismisses.
 */
package app.ui.dialogs;

import android.view.View;

public final class PaypalCancelListener implements
        View.OnClickListener {
    public final PaypalDialogFragment owner;

    public PaypalCancelListener(final PaypalDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.onClick();
    }
}
