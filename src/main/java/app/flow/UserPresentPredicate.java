/*
 * A typed predicate that passes user holders whose user is set, and shares one stateless instance.
 */
package app.flow;

import app.renroto.data.UserHolder;

import io.reactivex.functions.Predicate;

public final class UserPresentPredicate implements Predicate<UserHolder> {
    public static final UserPresentPredicate INSTANCE = new UserPresentPredicate();

    /**
     * The holder itself must be non-null, or this throws.
     */
    public boolean test(UserHolder holder) {
        return holder.user != null;
    }
}
