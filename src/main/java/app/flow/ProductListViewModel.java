package app.flow;

import f.h.a.d.adapter.ProductAdapter;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Product;

import g.a.r.b;

import java.util.List;

/**
 * Product list state. It loads products for the sync manager's identities and reports clicks on
 * selectedProductSubject.
 */
public class ProductListViewModel extends BaseViewModel implements ProductAdapter.ProductListener {

    /**
     * Carries one identity together with the count used when loading its products.
     */
    public static class IdentityProductPair {

        public final Identity identity;

        public final int count;

        public IdentityProductPair(Identity identity, int count) {
            this.identity = identity;
            this.count = count;
        }
    }

    public final g.a.r.a<List<Product>> productsSubject = new g.a.r.a<List<Product>>();

    public final b<Product> selectedProductSubject = new b<Product>();

    public ProductListViewModel(RenroToApplication context) {
        super(context);
        // The constant 1 is combined with each identity into IdentityProductPair.
        g.a.r.a countSubject = g.a.r.a.s(1);
        // Pairs pass through ResultTransformer before reaching productsSubject.
        g.a.e_2.g(this.application.syncManager.identityRelay, countSubject, IdentityProductPair::new).p(new ResultTransformer(this)).m(g.a.l.b.a.a()).d(this.productsSubject);
    }

    @Override
    public void onProductSelected(Product product) {
        this.selectedProductSubject.e(product);
    }

}
