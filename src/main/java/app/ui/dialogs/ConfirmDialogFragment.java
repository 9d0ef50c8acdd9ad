package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import java.util.Objects;

public class ConfirmDialogFragment extends d.n.a.c_2 {
    public final io.reactivex.subjects.PublishSubject<Boolean> result = io.reactivex.subjects.PublishSubject.create();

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
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }

        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new PositiveClickListener(this));
        }

        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new NegativeClickListener(this));
        }

        // Create the AlertDialog object and return it
        return builder.a();
    }
}
