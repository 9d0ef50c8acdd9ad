/*
 * Lets a UserSkus through only when its user field is non-null; the sku part is not checked.
 */
package app.flow;

public final class HasValuePredicate implements io.reactivex.functions.Predicate<BillingViewModel.UserSkus> {
    public static final HasValuePredicate INSTANCE = new HasValuePredicate();

    @Override
    public boolean test(final BillingViewModel.UserSkus userProducts) {
        return userProducts.user != null;
    }
}
