/*
 * Reports a press of the negative button by emitting false on the owner's confirmResult; the
 * dialog reports dismissal separately on dismissResult.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

public final class LinkEduNegativeListener implements
        DialogInterface.OnClickListener {
    public final LinkEduDialogFragment owner;

    public LinkEduNegativeListener(final LinkEduDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.confirmResult.onNext(false);
    }
}
