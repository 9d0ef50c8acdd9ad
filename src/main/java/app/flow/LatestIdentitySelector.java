/*
 * Combiner that ignores the save trigger and returns the identity, so a save click becomes the
 * edited identity sent on; stateless and shared.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class LatestIdentitySelector implements io.reactivex.functions.BiFunction<Boolean, Identity, Identity> {
    public static final LatestIdentitySelector INSTANCE = new LatestIdentitySelector();

    @Override
    public Identity apply(final Boolean trigger, final Identity identity) {
        return identity;
    }
}
