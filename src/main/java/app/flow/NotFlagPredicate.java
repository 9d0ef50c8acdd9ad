package app.flow;

/**
 * Passes only false values; a null value throws when it is unboxed.
 */
public final class NotFlagPredicate implements io.reactivex.functions.Predicate {
    public static final NotFlagPredicate INSTANCE = new NotFlagPredicate();

    @Override
    public final boolean test(Object value) {
        return !((Boolean) value);
    }
}
