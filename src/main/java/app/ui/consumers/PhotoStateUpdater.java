/*
 * Consumer that reflects whether a photo is attached, showing or hiding the photo view and
 * swapping the button label between add and replace.
 */
package app.ui.consumers;

import android.view.View;
import android.widget.Button;

import com.raldetec.renroto.R;

import io.reactivex.functions.Consumer;

public final class PhotoStateUpdater implements Consumer {
    public final View photoView;
    
    public final Button photoButton;
    
    @Override
    public final void accept(Object obj) {
        View view = this.photoView;
        Button button = this.photoButton;
        Boolean hasPhoto = (Boolean) obj;
        timber.log.Timber.d("photo change - has photo: %s", hasPhoto);
        if (hasPhoto) {
            view.setVisibility(View.VISIBLE);
            button.setText(R.string.add_update_replace_photo);
        } else {
            // INVISIBLE rather than GONE keeps the photo view's space in the layout, so
            // surrounding views keep their positions when the photo is removed.
            view.setVisibility(View.INVISIBLE);
            button.setText(R.string.add_update_add_photo);
        }
    }
    
    public PhotoStateUpdater(View view, Button button) {
        this.photoView = view;
        this.photoButton = button;
    }
}
