package app.flow;

import com.raldetec.renroto.models.Product;

import g.a.n.b;

/**
 * Writes the incoming name onto the product in place and returns that same product object.
 */
public final class ProductNameMapper implements b {
    public static final ProductNameMapper INSTANCE = new ProductNameMapper();

    @Override
    public final Object a(Object nameValue, Object productValue) {
        String name = (String)nameValue;
        Product product = (Product)productValue;
        product.name = name;
        return product;
    }
}
