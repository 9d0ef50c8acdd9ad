package app.flow;

import f.a.b.a.a;

public final class ResultTransformer implements g.a.n.g_2<ProductListViewModel.IdentityProductPair, Object> {
    public final ProductListViewModel source;

    public ResultTransformer(ProductListViewModel source) {
        this.source = source;
    }

    @Override
    public Object a(ProductListViewModel.IdentityProductPair pair) {
        return a.l(source.application.accountStore.getProducts(pair.identity.id, pair.count));
    }
}
