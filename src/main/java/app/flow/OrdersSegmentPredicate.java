/*
 * Filter on PaymentsViewModel selections; the raw Object is cast, so another type throws
 * ClassCastException, and segment 1 goes to ProductsSegmentPredicate instead.
 */
package app.flow;

public final class OrdersSegmentPredicate implements io.reactivex.functions.Predicate {
    public static final OrdersSegmentPredicate INSTANCE = new OrdersSegmentPredicate();

    @Override
    public final boolean test(Object value) {
        // Tests the selection's segment field and is true only when it equals zero.
        return ((PaymentsViewModel.Selection)value).segment == 0;
    }
}
