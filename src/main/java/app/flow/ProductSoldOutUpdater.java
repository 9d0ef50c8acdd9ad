package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductSoldOutUpdater implements g.a.n.b<Boolean, Product, Product> {
    public static final ProductSoldOutUpdater INSTANCE = new ProductSoldOutUpdater();

    @Override
    public Product a(final Boolean soldOut, final Product product) {
        product.soldOut = soldOut;
        return product;
    }
}
