package app.flow;

public final class IsZeroCountPredicate implements io.reactivex.functions.Predicate {
    public static final IsZeroCountPredicate INSTANCE = new IsZeroCountPredicate();

    @Override
    public final boolean test(Object value) {
        // Tests the selection's segment field and is true only when it equals zero.
        return ((PaymentsViewModel.Selection)value).state == 0;
    }
}
