/*
 * Shows a titled list of options from a string-array resource and emits the index of the chosen
 * option on optionResult through PhotoOptionListener.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.raldetec.renroto.R;

import java.util.Objects;

public class PhotoDialogFragment extends androidx.fragment.app.DialogFragment {
    public final io.reactivex.subjects.PublishSubject<Integer> optionResult = io.reactivex.subjects.PublishSubject.create();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Objects.requireNonNull(getActivity()));

        builder.setTitle(R.string.photo_dialog_title);
        // A list of items takes the place of buttons, and the alert dialog closes itself once an
        // item is tapped.
        builder.setItems(R.array.photo_dialog_options, new PhotoOptionListener(this));

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
