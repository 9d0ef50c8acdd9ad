package app.flow;

public final class NonNegativeIntPredicate implements io.reactivex.functions.Predicate {
    public static final NonNegativeIntPredicate INSTANCE = new NonNegativeIntPredicate();
    @Override
    public final boolean test(Object obj) {
        Integer num = (Integer) obj;
        // Passes zero and every positive value; -1 and below are rejected.
        return num.intValue() > -1;
    }
}
