package d.n.a;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * androidx.fragment.app.DialogFragment under its renamed name, with the renamed members the
 * dialogs call and override.
 */
public abstract class c_2 extends DialogFragment {

    /** onCreateDialog */
    public abstract Dialog d0(Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return d0(savedInstanceState);
    }

    /** show */
    public void e0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** getActivity */
    public final FragmentActivity f() {
        return getActivity();
    }

    /** getResources */
    public final Resources s() {
        return getResources();
    }

    /** getString */
    public final String x(int resId) {
        return getString(resId);
    }
}
