/*
 * Maps an identity-and-page pair to the API client's product request for that identity id and
 * page, returned as an untyped Object.
 */
package app.flow;

public final class ResultTransformer implements io.reactivex.functions.Function<ProductListViewModel.IdentityProductPair, Object> {
    public final ProductListViewModel source;

    public ResultTransformer(ProductListViewModel source) {
        this.source = source;
    }

    @Override
    public Object apply(ProductListViewModel.IdentityProductPair pair) {
        return source.application.apiClient.getProducts(pair.identity.id, pair.page);
    }
}
