/*
 * Writes the latest editing flag into the given AccountIdentities and returns that same object.
 * The flag is changed in place, so every holder of the reference sees it.
 */
package app.flow;

import app.ui.adapter.identity.AccountIdentities;

import io.reactivex.functions.BiFunction;

public final class EditingAccountsSetter implements BiFunction<AccountIdentities, Boolean, AccountIdentities> {
    public static final EditingAccountsSetter INSTANCE = new EditingAccountsSetter();

    @Override
    public AccountIdentities apply(AccountIdentities identities, Boolean editing) {
        timber.log.Timber.d("set editing accounts to %s", editing);
        identities.editing = editing;
        return identities;
    }
}
