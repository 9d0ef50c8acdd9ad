/*
 * A raw predicate for holder streams that passes only holders carrying a user; a null holder
 * throws.
 */
package app.flow;

import app.renroto.data.UserHolder;

public final class UserHolderPresentPredicate implements io.reactivex.functions.Predicate {
    public static final UserHolderPresentPredicate INSTANCE = new UserHolderPresentPredicate();
    @Override
    public final boolean test(Object value) {
        // A value of any other type throws ClassCastException here.
        UserHolder userHolder = (UserHolder) value;
        // Passes only holders whose user field is not null.
        return userHolder.user != null;
    }
}
