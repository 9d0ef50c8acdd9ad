package d.b.i;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * androidx.appcompat.widget.PopupMenu under its renamed name.
 */
public class p0 extends PopupMenu {

    public p0(Context context, View anchor) {
        super(context, anchor);
    }
}
