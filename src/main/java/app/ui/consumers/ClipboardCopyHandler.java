/*
 * Takes a String emitted on the link page and puts it on the system clipboard as plain text. It
 * then builds a ConfirmDialogFragment from four string resources and shows it with the activity's
 * fragment manager. The dialog's result subscription is added to the activity's disposables, so it
 * is disposed along with the activity's other subscriptions.
 */
package app.ui.consumers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.LinkPageActivity;

import app.ui.dialogs.ConfirmDialogFragment;
import io.reactivex.functions.Consumer;

/**
 * Copies the emitted text to the clipboard, then shows a confirm dialog whose result goes to
 * LinkPageEnabledHandler.
 */
public final class ClipboardCopyHandler implements Consumer {
   public final LinkPageActivity activity;

   public ClipboardCopyHandler(LinkPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      String text = (String) value;
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      // getSystemService can return null. In that case the copy is skipped, but the dialog below
      // is still shown.
      if (clipboard != null) {
         clipboard.setPrimaryClip(ClipData.newPlainText("simple text", text));
      }
      ConfirmDialogFragment dialog = new ConfirmDialogFragment();
      dialog.title = activity.getString(R.string.link_page_copy_title);
      dialog.message = activity.getString(R.string.link_page_copy_message);
      dialog.positiveText = activity.getString(R.string.link_page_copy_positive_button);
      dialog.negativeText = activity.getString(R.string.link_page_copy_negative_button);
      // The result handler is subscribed before show, so it is attached before the user can
      // answer.
      io.reactivex.disposables.Disposable disposable = dialog.result.subscribe(new LinkPageEnabledHandler(activity));
      activity.disposables.add(disposable);
      dialog.show(activity.getSupportFragmentManager(), "confirmDialog");
   }
}
