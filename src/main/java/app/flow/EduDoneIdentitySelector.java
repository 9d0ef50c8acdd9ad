/*
 * Stateless combiner with one shared instance; paired with withLatestFrom it turns each done
 * signal into the latest identity.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

/**
 * Ignores the done flag and passes the identity through unchanged.
 */
public final class EduDoneIdentitySelector implements BiFunction<Boolean, Identity, Identity> {
    public static final EduDoneIdentitySelector INSTANCE = new EduDoneIdentitySelector();

    @Override
    public Identity apply(final Boolean done, final Identity identity) {
        return identity;
    }
}
