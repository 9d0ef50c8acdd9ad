/*
 * Shows one linked account identity with a circular avatar, a username, a selected mark and a
 * remove button. bind stores the item that both click paths read. A row click sends the identity
 * to the AuthViewModel's identitySelected stream, and the remove button sends it through
 * IdentityRemoveListener.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Identity;

import app.flow.AuthViewModel;
import app.image.circle.CircleCropTransformation;
import app.ui.adapter.identity.AccountIdentities;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class IdentityViewHolder extends BaseViewHolder {

    public final TextView usernameView;
    public final ImageView avatarView;
    public final ImageView selectedView;
    public final ImageButton removeButton;
    public final IdentityActionListener listener;
    /**
     * Holds the last bound item and is null until bind, which both click handlers rely on.
     */
    public AccountIdentities.IdentityItem item;

    public IdentityViewHolder(View itemView, IdentityActionListener listener) {
        super(itemView);
        this.listener = listener;
        removeButton = itemView.findViewById(R.id.button_remove);
        avatarView = itemView.findViewById(R.id.image_avatar);
        usernameView = itemView.findViewById(R.id.text_username);
        selectedView = itemView.findViewById(R.id.image_selected);
        // The remove button is wired once per holder. Its listener reads item at click time, so
        // rebinding needs no new listener.
        removeButton.setOnClickListener(new IdentityRemoveListener(this,listener));
    }

    @Override public void bind(Object object) {
        item = (AccountIdentities.IdentityItem) object;
        Identity identity = item.identity;

        // Picasso loads the profile picture asynchronously, crops it to a circle and sets it into
        // the avatar view, with no completion callback.
        RequestCreator request = Picasso.get().load(identity.profilePicture);
        request.transform(new CircleCropTransformation());
        request.into(avatarView, null);

        usernameView.setText(identity.username);

        int selectedVisibility = item.selected ? View.VISIBLE : View.INVISIBLE;
        selectedView.setVisibility(selectedVisibility);

        // GONE removes the button from layout, so disabled rows lay out without the button's
        // space.
        if (item.enabled) {
            removeButton.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // A null listener makes row clicks do nothing. The remove button has no such guard.
        if (this.listener!= null) {
            Identity identity = item.identity;
            ((AuthViewModel) this.listener).identitySelected.onNext(identity);
        }
    }

    public interface IdentityActionListener {
    }
}
