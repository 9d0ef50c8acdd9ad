/*
 * For an emitted Identity, builds a confirmation dialog on the post-update screen that names that
 * account and shows it with the activity's fragment manager. The title, the yes and no labels and
 * the message all come from string resources. Only the message is filled in per emission.
 */
package app.ui.consumers;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import app.ui.dialogs.ConfirmDialogFragment;
import io.reactivex.functions.Consumer;

public final class PostUpdateConfirmHandler implements Consumer {
   public final PostUpdateActivity activity;

   public PostUpdateConfirmHandler(PostUpdateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Identity identity = (Identity) value;
      ConfirmDialogFragment dialog = new ConfirmDialogFragment();
      dialog.title = activity.getString(R.string.post_update_confirm_title);
      // The message resource is a format string, and identity.username fills its placeholder. For
      // example, a template "Post to %s?" with the username "demo" yields "Post to demo?".
      dialog.message = String.format(activity.getString(R.string.post_update_confirm_message), identity.username);
      dialog.positiveText = activity.getString(R.string.post_update_confirm_yes);
      dialog.negativeText = activity.getString(R.string.post_update_confirm_no);
      // The result goes to InstagramLaunchHandler, and the subscription is handed to the
      // activity's disposables.
      io.reactivex.disposables.Disposable disposable = dialog.result.subscribe(new InstagramLaunchHandler(activity));
      activity.disposables.add(disposable);
      dialog.show(activity.getSupportFragmentManager(), "confirmDialog");
   }
}
