/*
 * Typed on Selection, so no cast is needed, unlike OrdersSegmentPredicate; a null selection throws
 * NullPointerException.
 */
package app.flow;

public final class ProductsSegmentPredicate implements io.reactivex.functions.Predicate<PaymentsViewModel.Selection> {
    public static final ProductsSegmentPredicate INSTANCE = new ProductsSegmentPredicate();

    @Override
    public boolean test(PaymentsViewModel.Selection selection) {
        return selection.segment == 1;
    }
}
