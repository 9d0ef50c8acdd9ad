/*
 * Emits false on the ConfirmDialogFragment's result when its negative button is pressed;
 * PositiveClickListener emits true for the other button.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public final class NegativeClickListener implements
        DialogInterface.OnClickListener {
    public final ConfirmDialogFragment owner;

    public NegativeClickListener(final ConfirmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.result.onNext(false);
    }
}
