/*
 * Forwards keyboard editor actions to EmailDialogFragment.onEditorAction, which clicks the stored
 * button on a done or enter action, so submitting from the keyboard takes the same path as
 * tapping.
 */
package app.ui.dialogs;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

public final class EditorActionListener implements
        TextView.OnEditorActionListener {
    public final Button button;

    public EditorActionListener(final Button button) {
        this.button = button;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return EmailDialogFragment.onEditorAction(button, actionId, event);
    }
}
