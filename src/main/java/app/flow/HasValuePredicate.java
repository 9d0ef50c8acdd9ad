package app.flow;

public final class HasValuePredicate implements g.a.n.h_2<BillingViewModel.UserSkus> {
    public static final HasValuePredicate INSTANCE = new HasValuePredicate();

    @Override
    public boolean a(final BillingViewModel.UserSkus userProducts) {
        // Passes only UserSkus whose user is set; the skus themselves are not checked.
        return userProducts.user != null;
    }
}
