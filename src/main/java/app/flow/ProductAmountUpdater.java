package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductAmountUpdater implements g.a.n.b<Integer, Product, Product> {
    public static final ProductAmountUpdater INSTANCE = new ProductAmountUpdater();

    @Override
    public Product a(final Integer amount, final Product product) {
        product.amount = amount;
        return product;
    }
}
