/*
 * Passes Integer values of zero or more; for example, -1 is rejected and 0 passes.
 */
package app.flow;

public final class NonNegativeIntPredicate implements io.reactivex.functions.Predicate {
    public static final NonNegativeIntPredicate INSTANCE = new NonNegativeIntPredicate();
    @Override
    public final boolean test(Object value) {
        Integer index = (Integer) value;
        return index.intValue() > -1;
    }
}
