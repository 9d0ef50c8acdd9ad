/*
 * Ignores the Boolean trigger and returns the Identity as given, so a trigger yields the paired
 * identity.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

public final class IdentityCombiner implements BiFunction<Boolean, Identity, Identity> {
    public static final IdentityCombiner INSTANCE = new IdentityCombiner();

    public Identity apply(Boolean trigger, Identity identity) {
        return identity;
    }
}
