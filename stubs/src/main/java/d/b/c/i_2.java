package d.b.c;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * androidx.appcompat.app.AlertDialog under its renamed name. The app only uses its Builder, which
 * builds the real AlertDialog.
 */
public final class i_2 {

    private i_2() {
    }

    /** AlertDialog.Builder */
    public static class a extends AlertDialog.Builder {

        public a(Context context) {
            super(context);
        }

        /** create */
        public AlertDialog a() {
            return create();
        }

        /** setView */
        public void b(View view) {
            setView(view);
        }
    }
}
