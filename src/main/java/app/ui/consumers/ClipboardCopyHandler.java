package app.ui.consumers;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.LinkPageActivity;

import app.ui.dialogs.ConfirmDialogFragment;
import g.a.n.d_2;

/**
 * Copies the emitted text to the clipboard, then shows a confirm dialog whose result goes to
 * LinkPageEnabledHandler.
 */
public final class ClipboardCopyHandler implements d_2 {
   public final LinkPageActivity activity;

   public ClipboardCopyHandler(LinkPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      LinkPageActivity activity = this.activity;
      String text = (String) value;
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
      // If no clipboard service is returned, the copy is skipped but the dialog still appears.
      if (clipboard != null) {
         clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text));
      }
      ConfirmDialogFragment dialog = new ConfirmDialogFragment();
      dialog.title = activity.getString(R.string.link_page_copy_title);
      dialog.message = activity.getString(R.string.link_page_copy_message);
      dialog.positiveText = activity.getString(R.string.link_page_copy_positive_button);
      dialog.negativeText = activity.getString(R.string.link_page_copy_negative_button);
      // The subscription is handed to the activity's disposables.
      g.a.m.b disposable = dialog.result.n(new LinkPageEnabledHandler(activity), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
      activity.disposables.c(disposable);
      dialog.e0(activity.getSupportFragmentManager(), "confirmDialog");
   }
}
