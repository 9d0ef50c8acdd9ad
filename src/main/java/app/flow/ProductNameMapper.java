/*
 * Writes the new name onto the product in place and returns that same product.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

import io.reactivex.functions.BiFunction;

public final class ProductNameMapper implements BiFunction {
    public static final ProductNameMapper INSTANCE = new ProductNameMapper();

    @Override
    public final Object apply(Object nameValue, Object productValue) {
        String name = (String)nameValue;
        Product product = (Product)productValue;
        product.name = name;
        return product;
    }
}
