package app.ui.adapter.identity;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;

import java.util.ArrayList;
import java.util.List;

public class AccountIdentities {
    public static class IdentityItem {
        public Identity identity;
        public boolean selected = false;
        public boolean enabled = false;
    }

    public final User user;
    public final List<IdentityItem> items = new ArrayList<>();
    public boolean editing = false;

    /**
     * Marks each identity whose id equals selectedId. enabled copies editing, which is still
     * false here, so every item starts disabled.
     */
    public AccountIdentities(final User user, final int selectedId) {
        this.user = user;
        for (Identity i : user.identities) {
            final IdentityItem item = new IdentityItem();
            item.identity = i;
            item.enabled = editing;
            if (i.id == selectedId) {
                item.selected = true;
            }
            items.add(item);
        }
    }
}
