package app.flow;

import app.network.ApiClient;
import app.support.util.outline.Outlines;

import com.raldetec.renroto.models.Product;

import g.a.q.a;

/* Product */
public final class ProductSaveFunction implements g.a.n.g_2 {

    public final ProductViewModel service;

    /**
     * Sends the whole product to updateProduct keyed by product.id, so the id and the body always
     * come from the same object.
     */
    @Override
    public final Object a(Object obj) {
        BaseViewModel viewModel = this.service;
        Product product = (Product) obj;
        ApiClient apiClient = viewModel.application.accountStore;
        int productId = product.id;
        return Outlines.toObservable(apiClient.service.updateProduct(productId, product).c(a.b).d(product));
    }

    public ProductSaveFunction(ProductViewModel productViewModel) {
        this.service = productViewModel;
    }

}
