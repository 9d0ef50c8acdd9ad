/*
 * Rx combiner that stores the info text on the given Identity in place and returns that same
 * object.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityInfoUpdater implements io.reactivex.functions.BiFunction<String, Identity, Identity> {
    public static final IdentityInfoUpdater INSTANCE = new IdentityInfoUpdater();

    @Override
    public Identity apply(final String info, final Identity identity) {
        identity.info = info;
        return identity;
    }
}
