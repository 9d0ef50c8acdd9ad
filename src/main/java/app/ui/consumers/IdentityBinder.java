/*
 * Fills a header from an identity. Picasso loads the profile picture, crops it to a circle and
 * puts it in the avatar view, and the username goes into a text view.
 */
package app.ui.consumers;

import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.models.Identity;

import app.image.circle.CircleCropTransformation;

public final class IdentityBinder implements io.reactivex.functions.Consumer<Identity> {

    public final ImageView avatarView;
    public final TextView usernameText;

    public IdentityBinder(ImageView avatarView, TextView usernameText) {
        this.avatarView = avatarView;
        this.usernameText = usernameText;
    }

    @Override
    public final void accept(Identity identity) {
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get()
                     .load(identity.profilePicture);
        request.transform(new CircleCropTransformation());
        // No callback is attached, so a failed picture load is not reported here.
        request.into(avatarView, null);
        usernameText.setText(identity.username);
    }
}
