/*
 * Consumer that loads the emitted identity's profile picture with Picasso, crops it to a circle
 * and shows it in the bound image view.
 */
package app.ui.consumers;

import android.widget.ImageView;

import com.raldetec.renroto.models.Identity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.image.circle.CircleCropTransformation;

import io.reactivex.functions.Consumer;

public final class ProfilePictureLoader implements Consumer {
    public final ImageView imageView;
    
    @Override
    public final void accept(Object obj) {
        ImageView view = this.imageView;
        Identity identity = (Identity) obj;
        RequestCreator request = Picasso.get().load(identity.profilePicture);
        request.transform(new CircleCropTransformation());
        // A null callback means load failures are not reported; into also cancels any earlier
        // Picasso request for this view.
        request.into(view, null);
    }
    
    public ProfilePictureLoader(ImageView imageView) {
        this.imageView = imageView;
    }
}
