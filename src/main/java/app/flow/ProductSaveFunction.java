package app.flow;

import app.network.ApiClient;

import com.raldetec.renroto.models.Product;

import io.reactivex.schedulers.Schedulers;

/* Product */
public final class ProductSaveFunction implements io.reactivex.functions.Function {

    public final ProductViewModel service;

    /**
     * Sends the whole product to updateProduct keyed by product.id, so the id and the body always
     * come from the same object.
     */
    @Override
    public final Object apply(Object obj) {
        BaseViewModel viewModel = this.service;
        Product product = (Product) obj;
        ApiClient apiClient = viewModel.application.accountStore;
        int productId = product.id;
        return apiClient.service.updateProduct(productId, product).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(product);
    }

    public ProductSaveFunction(ProductViewModel productViewModel) {
        this.service = productViewModel;
    }

}
