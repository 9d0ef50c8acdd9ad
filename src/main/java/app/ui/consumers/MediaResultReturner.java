/*
 * Consumer that, once a media item is saved, returns it to the calling activity as an OK result
 * and closes the link editor.
 */
package app.ui.consumers;

import android.app.Activity;
import android.content.Intent;

import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.ui.activities.EditLinkActivity;

import io.reactivex.functions.Consumer;

public final class MediaResultReturner implements Consumer {
    public final EditLinkActivity editLinkActivity;
    
    @Override
    public final void accept(Object obj) {
        EditLinkActivity activity = this.editLinkActivity;
        Media media = (Media) obj;
        timber.log.Timber.i("media saved: %s", media);
        // putExtra only accepts Media because it is Parcelable or Serializable; the caller reads
        // it back under this same key.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.raldetec.renroto.intent_media", media));
        activity.finish();
    }
    
    public MediaResultReturner(EditLinkActivity editLinkActivity) {
        this.editLinkActivity = editLinkActivity;
    }
}
