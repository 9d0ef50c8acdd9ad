package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.raldetec.renroto.R;

import java.util.Objects;

/**
 * confirmResult carries the button choice. dismissResult fires on every dismissal, button taps
 * included, so it can follow a confirmResult value.
 */
public class LinkEduDialogFragment extends androidx.fragment.app.DialogFragment {
    public final io.reactivex.subjects.PublishSubject<Boolean> confirmResult = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> dismissResult = io.reactivex.subjects.PublishSubject.create();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        // Get the layout inflater
        final LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        final View view = inflater.inflate(R.layout.dialog_link_edu, null);

        builder.setNegativeButton(R.string.link_edu_negative_button, new LinkEduNegativeListener(this));
        builder.setPositiveButton(R.string.link_edu_positive_button, new LinkEduPositiveListener(this));
        builder.setView(view);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first so that the base dismissal finishes before subscribers hear of it.
        super.onDismiss(dialog);
        dismissResult.onNext(true);
    }
}
