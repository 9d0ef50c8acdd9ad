/*
 * Passes only identities whose username is non-null. MediaRepository applies it before looking up
 * the onboarded flag.
 */
package app.renroto.data;

import com.raldetec.renroto.models.Identity;

public final class HasUsernamePredicate implements io.reactivex.functions.Predicate {
    public static final HasUsernamePredicate INSTANCE = new HasUsernamePredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Identity) obj).username != null;
    }
}
