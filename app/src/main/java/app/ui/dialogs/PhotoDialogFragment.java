package app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import com.raldetec.renroto.R;

import java.util.Objects;

public class PhotoDialogFragment extends d.n.a.c_2 {
    public final g.a.r.b<Integer> optionResult = new g.a.r.b<>();

    @Override
    public Dialog d0(Bundle savedInstanceState) {
        final d.b.c.i_2.a builder = new d.b.c.i_2.a(Objects.requireNonNull(f()));

        final AlertController.AlertParams params = builder.a;
        params.mTitle = params.mContext.getText(R.string.photo_dialog_title);
        // The index passed on follows this array's order, so reordering the options changes what
        // each index means.
        params.mItems = params.mContext.getResources().getTextArray(R.array.photo_dialog_options);
        params.mOnClickListener = new PhotoOptionListener(this);

        // Create the AlertDialog object and return it
        return builder.a();
    }
}
