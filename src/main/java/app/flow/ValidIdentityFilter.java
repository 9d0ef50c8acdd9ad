package app.flow;

import com.raldetec.renroto.models.Identity;

/**
 * Passes only identities whose id is above zero, dropping zero and negative ids.
 */
public final class ValidIdentityFilter implements io.reactivex.functions.Predicate<Identity> {
    public static final ValidIdentityFilter INSTANCE = new ValidIdentityFilter();

    @Override
    public boolean test(Identity identity) {
        return identity.id > 0;
    }
}
