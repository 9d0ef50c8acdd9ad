/*
 * Rx combiner that writes the parsed amount onto the given Product in place and returns it.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductAmountUpdater implements io.reactivex.functions.BiFunction<Integer, Product, Product> {
    public static final ProductAmountUpdater INSTANCE = new ProductAmountUpdater();

    @Override
    public Product apply(final Integer amount, final Product product) {
        product.amount = amount;
        return product;
    }
}
