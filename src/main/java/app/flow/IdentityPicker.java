/*
 * Drops the boolean trigger and returns the identity, so each trigger emits the latest identity.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentityPicker implements BiFunction<Boolean, Identity, Identity> {
    public static final IdentityPicker INSTANCE = new IdentityPicker();

    @Override
    public Identity apply(Boolean aBoolean, Identity identity) {
        return identity;
    }
}
