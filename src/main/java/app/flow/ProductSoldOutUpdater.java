/*
 * Rx combiner that sets the sold-out flag on the given Product in place and returns it.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductSoldOutUpdater implements io.reactivex.functions.BiFunction<Boolean, Product, Product> {
    public static final ProductSoldOutUpdater INSTANCE = new ProductSoldOutUpdater();

    @Override
    public Product apply(final Boolean soldOut, final Product product) {
        product.soldOut = soldOut;
        return product;
    }
}
