package app.flow;

import app.renroto.data.UserHolder;

public final class NonNullUriPredicate implements io.reactivex.functions.Predicate {
    public static final NonNullUriPredicate INSTANCE = new NonNullUriPredicate();
    @Override
    public final boolean test(Object value) {
        UserHolder userHolder = (UserHolder) value;
        // Passes only holders whose user field is not null.
        return userHolder.user != null;
    }
}
