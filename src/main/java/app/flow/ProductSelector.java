/*
 * Rx combiner that ignores the trigger value and passes the product through unchanged.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductSelector implements io.reactivex.functions.BiFunction<Boolean, Product, Product> {
    public static final ProductSelector INSTANCE = new ProductSelector();

    @Override
    public Product apply(final Boolean trigger, final Product product) {
        return product;
    }
}
