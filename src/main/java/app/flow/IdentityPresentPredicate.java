/*
 * Passes a UserHolder only when its user is non-null, so an empty holder is dropped from the
 * stream.
 */
package app.flow;

import app.renroto.data.UserHolder;

public final class IdentityPresentPredicate implements io.reactivex.functions.Predicate {
    public static final IdentityPresentPredicate INSTANCE = new IdentityPresentPredicate();

    @Override
    public final boolean test(Object obj) {
        boolean present;
        if (((UserHolder)obj).user != null) {
            present = true;
        } else {
            present = false;
        }

        return present;
    }
}
