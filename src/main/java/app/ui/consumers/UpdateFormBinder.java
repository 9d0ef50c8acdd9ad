/*
 * Fills the add/update form from a loaded update, after logging each of its fields. The caption
 * goes into the text field, the image into the image view, and the due date onto the button.
 */
package app.ui.consumers;

import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.AddUpdateActivity;

public final class UpdateFormBinder implements io.reactivex.functions.Consumer<Update> {

    public final EditText captionField;
    public final ImageView imageView;
    public final Button dueAtButton;

    public UpdateFormBinder(EditText captionField, ImageView imageView, Button dueAtButton) {
        this.captionField = captionField;
        this.imageView = imageView;
        this.dueAtButton = dueAtButton;
    }

    @Override
    public final void accept(Update update) {
        timber.log.Timber.d("loaded initial update id: %s", update.id);
        timber.log.Timber.d("loaded initial update identity: %s", update.identityId);
        timber.log.Timber.d("loaded initial update caption: %s", update.caption);
        timber.log.Timber.d("loaded initial update url: %s", update.getImage());
        timber.log.Timber.d("loaded initial update due at: %s", update.dueAt);
        captionField.setText(update.caption);
        // A null or empty image string skips loading, so the image view keeps whatever it showed
        // before.
        if (update.getImage() != null && update.getImage()
                                               .length() > 0) {
            // The string is parsed as a URI, so Picasso handles remote URLs and local content URIs
            // the same way.
            Uri uri = Uri.parse(update.getImage());
            com.squareup.picasso.Picasso.get()
             .load(uri)
             .into(imageView, null);
        }
        // With no due date the button keeps its existing text. Formatting uses the same shared
        // formatter as DueDateButtonBinder, so both show dates alike.
        if (update.dueAt != null) {
            timber.log.Timber.d("initial due at: %s", update.dueAt);
            dueAtButton.setText(update.dueAt.toString(AddUpdateActivity.dateFormatter));
        }
    }
}
