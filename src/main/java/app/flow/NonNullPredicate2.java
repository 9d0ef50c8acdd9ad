package app.flow;

import app.renroto.data.UserHolder;

import io.reactivex.functions.Predicate;

public final class NonNullPredicate2 implements Predicate<UserHolder> {
    public static final NonNullPredicate2 INSTANCE = new NonNullPredicate2();

    /**
     * The holder itself must be non-null, or this throws.
     */
    public boolean test(UserHolder holder) {
        return holder.user != null;
    }
}
