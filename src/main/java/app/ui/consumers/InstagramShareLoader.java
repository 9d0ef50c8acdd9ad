/*
 * Starts an Instagram share for an update. Picasso loads the update's image into an
 * InstagramShareTarget, which saves the bitmap and opens the share chooser once loading completes.
 */
package app.ui.consumers;

import android.graphics.Bitmap;

import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

public final class InstagramShareLoader implements io.reactivex.functions.Consumer<Update> {

    public final PostUpdateActivity activity;

    public InstagramShareLoader(PostUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Update update) {
        timber.log.Timber.d("send to instagram after bitmap");
        com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.get()
                                     .load(update.getImage());
        // A new target for each update carries the activity and the update to the bitmap callback.
        InstagramShareTarget target = new InstagramShareTarget(activity, update);
        requestCreator.into(target);
    }
}
