package app.ui.consumers;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import app.ui.dialogs.ConfirmDialogFragment;
import g.a.n.d_2;

/**
 * Asks for confirmation before posting, naming the emitted Identity's username in the message.
 */
public final class PostUpdateConfirmHandler implements d_2 {
   public final PostUpdateActivity activity;

   public PostUpdateConfirmHandler(PostUpdateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(Object value) {
      PostUpdateActivity activity = this.activity;
      Identity identity = (Identity) value;
      ConfirmDialogFragment dialog = new ConfirmDialogFragment();
      dialog.title = activity.getString(R.string.post_update_confirm_title);
      // The username fills the format placeholder in the message string.
      dialog.message = String.format(activity.getString(R.string.post_update_confirm_message), identity.username);
      dialog.positiveText = activity.getString(R.string.post_update_confirm_yes);
      dialog.negativeText = activity.getString(R.string.post_update_confirm_no);
      // The result goes to InstagramLaunchHandler, and the subscription is handed to the
      // activity's disposables.
      g.a.m.b disposable = dialog.result.n(new InstagramLaunchHandler(activity), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
      activity.disposables.c(disposable);
      dialog.e0(activity.getSupportFragmentManager(), "confirmDialog");
   }
}
