/*
 * Marks the account item matching the given identity as selected and sets every item's enabled
 * state from the editing flag. It changes the same AccountIdentities in place and returns it.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import app.ui.adapter.identity.AccountIdentities;

import io.reactivex.functions.BiFunction;

public final class IdentityDataUpdater implements BiFunction<Identity, AccountIdentities, AccountIdentities> {
    public final AuthViewModel owner;

    public IdentityDataUpdater(AuthViewModel owner) {
        this.owner = owner;
    }

    @Override
    public AccountIdentities apply(Identity identity, AccountIdentities identities) {
        timber.log.Timber.w("===== currentData called: %s", identity.username);
        for (AccountIdentities.IdentityItem item : identities.items) {
            // Matching uses ids only. With item ids 3 and 5 and identity id 5, just the second
            // item is selected.
            item.selected = item.identity.id == identity.id;
            item.enabled = identities.editing;
        }
        return identities;
    }
}
