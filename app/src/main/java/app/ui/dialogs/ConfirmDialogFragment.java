package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import java.util.Objects;

public class ConfirmDialogFragment extends d.n.a.c_2 {
    public final g.a.r.b<Boolean> result = new g.a.r.b<>();

    public String title = null;
    public String message = null;
    public String positiveText = "OK";
    /**
     * A null field leaves that part out of the dialog. By default only an "OK" positive button
     * shows, so set these fields before the dialog is built.
     */
    public String negativeText = null;

    // dialog

    @Override
    public Dialog d0(Bundle savedInstanceState) {
        final d.b.c.i_2.a builder = new d.b.c.i_2.a(Objects.requireNonNull(f()));

        if (title != null) {
            builder.a.mTitle = title;
        }
        if (message != null) {
            builder.a.mMessage = message;
        }

        if (positiveText != null) {
            final AlertController.AlertParams params = builder.a;
            params.mPositiveButtonText = positiveText;
            params.mPositiveButtonListener = new PositiveClickListener(this);
        }

        if (negativeText != null) {
            final AlertController.AlertParams params = builder.a;
            params.mNegativeButtonText = negativeText;
            params.mNegativeButtonListener = new NegativeClickListener(this);
        }

        // Create the AlertDialog object and return it
        return builder.a();
    }
}
