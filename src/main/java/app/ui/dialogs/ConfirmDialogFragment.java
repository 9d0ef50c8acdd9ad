/*
 * Builds an alert dialog from the public title, message and button-text fields, which must be set
 * before the dialog is created. It reports the pressed button through result: true for positive,
 * false for negative.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import java.util.Objects;

public class ConfirmDialogFragment extends androidx.fragment.app.DialogFragment {
    public final io.reactivex.subjects.PublishSubject<Boolean> result = io.reactivex.subjects.PublishSubject.create();

    public String title = null;
    public String message = null;
    public String positiveText = "OK";
    public String negativeText = null;

    // dialog

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment is not attached to an activity.
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }

        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new PositiveClickListener(this));
        }

        // negativeText defaults to null, so a negative button appears only when the caller sets
        // it.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new NegativeClickListener(this));
        }

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
