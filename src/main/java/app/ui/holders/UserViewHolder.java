/*
 * Shows the account header row's edit and add buttons. Both are wired once to listeners that read
 * the holder's current user at click time.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageButton;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;

import java.util.List;

public class UserViewHolder extends BaseViewHolder {

    public final ImageButton editButton;
    public final ImageButton addButton;
    public final UserActionListener listener;
    public User user;

    public UserViewHolder(View itemView, UserActionListener listener) {
        super(itemView);
        this.listener = listener;
        editButton = itemView.findViewById(R.id.button_edit);
        addButton = itemView.findViewById(R.id.button_add);

        // The listeners hold this holder, not a user, so they always act on the most recently
        // bound user.
        editButton.setOnClickListener(new EditAccountsListener(this));
        addButton.setOnClickListener(new AddAccountListener(this));
    }

    @Override public void bind(Object object) {
        user = (User) object;
        List<Identity> identities = user.identities;

        // The add button shows only when the user has no identities. It is GONE once any exist.
        // identities must be non-null.
        if (identities.size() < 1) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }

        editButton.setVisibility(View.VISIBLE);
    }

    public interface UserActionListener {
    }
}
