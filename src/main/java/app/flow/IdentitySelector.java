package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

/**
 * Drops the boolean trigger and returns the identity, so each trigger emits the latest identity.
 */
public final class IdentitySelector implements BiFunction<Boolean, Identity, Identity> {
    public static final IdentitySelector INSTANCE = new IdentitySelector();

    @Override
    public Identity apply(Boolean aBoolean, Identity identity) {
        return identity;
    }
}
