/*
 * Filter that passes a UserHolder only when it currently holds a non-null user.
 */
package app.flow;

import app.renroto.data.UserHolder;

public final class NonNullPredicate implements io.reactivex.functions.Predicate<UserHolder> {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public boolean test(final UserHolder holder) {
        return holder.user != null;
    }
}
