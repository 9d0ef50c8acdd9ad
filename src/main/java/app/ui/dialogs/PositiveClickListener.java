/*
 * Emits true on the ConfirmDialogFragment's result when its positive button is pressed; the dialog
 * then closes, as alert buttons do.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public final class PositiveClickListener implements
        DialogInterface.OnClickListener {
    public final ConfirmDialogFragment owner;

    public PositiveClickListener(final ConfirmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.result.onNext(true);
    }
}
