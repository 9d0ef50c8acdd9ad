package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductSelector implements g.a.n.b<Boolean, Product, Product> {
    public static final ProductSelector INSTANCE = new ProductSelector();

    @Override
    public Product a(final Boolean v, final Product p) {
        return p;
    }
}
