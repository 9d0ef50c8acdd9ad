/*
 * Emits the zero-based position of the tapped list item, which matches its place in the dialog's
 * options array, on the owner's optionResult.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public final class PhotoOptionListener implements
        DialogInterface.OnClickListener {
    public final PhotoDialogFragment owner;

    public PhotoOptionListener(final PhotoDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.optionResult.onNext(which);
    }
}
