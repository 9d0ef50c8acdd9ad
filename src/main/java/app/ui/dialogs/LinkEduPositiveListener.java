/*
 * Emits true on the owner's confirmResult when the positive button is pressed, keeping
 * confirmation distinct from the dismissResult signal.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public final class LinkEduPositiveListener implements
        DialogInterface.OnClickListener {
    public final LinkEduDialogFragment owner;

    public LinkEduPositiveListener(final LinkEduDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.confirmResult.onNext(true);
    }
}
