/*
 * Sends a product update to the API on the io scheduler and, once it completes, emits the same
 * product object.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

import io.reactivex.schedulers.Schedulers;

public final class ProductSaveFunction implements io.reactivex.functions.Function {

    public final ProductViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        Product product = (Product) value;
        // toSingleDefault turns the completion into the product so the chain can continue; a
        // failed call surfaces as an error instead.
        return viewModel.application.apiClient.service.updateProduct(product.id, product).subscribeOn(io.reactivex.schedulers.Schedulers.io()).toSingleDefault(product);
    }

    public ProductSaveFunction(ProductViewModel productViewModel) {
        this.viewModel = productViewModel;
    }

}
