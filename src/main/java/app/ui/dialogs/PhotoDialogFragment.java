package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.raldetec.renroto.R;

import java.util.Objects;

public class PhotoDialogFragment extends d.n.a.c_2 {
    public final io.reactivex.subjects.PublishSubject<Integer> optionResult = io.reactivex.subjects.PublishSubject.create();

    @Override
    public Dialog d0(Bundle savedInstanceState) {
        final d.b.c.i_2.a builder = new d.b.c.i_2.a(Objects.requireNonNull(f()));

        builder.setTitle(R.string.photo_dialog_title);
        // The index passed on follows this array's order, so reordering the options changes what
        // each index means.
        builder.setItems(R.array.photo_dialog_options, new PhotoOptionListener(this));

        // Create the AlertDialog object and return it
        return builder.a();
    }
}
