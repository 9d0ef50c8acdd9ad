/*
 * Binds an Update's image and caption to the post screen's views.
 */
package app.ui.consumers;

import android.widget.TextView;

import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

public final class UpdateBindConsumer implements io.reactivex.functions.Consumer {
  public final PostUpdateActivity activity;

  public final TextView captionView;

  @Override
  public final void accept(Object o) {
    Update update = (Update) o;

    // Picasso loads asynchronously with no callback, so the caption is set before the image
    // appears.
    com.squareup.picasso.Picasso.get().load(update.getImage()).into(activity.mediaView, null);
    captionView.setText(update.caption);
  }

  public UpdateBindConsumer(PostUpdateActivity activity, TextView captionView) {
    this.activity = activity;
    this.captionView = captionView;
  }
}
