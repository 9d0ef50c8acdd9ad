/*
 * Stamps the identity's id onto the product's identityId in place and returns the same product
 * object.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Product;

import io.reactivex.functions.BiFunction;

public final class ProductIdentityMapper implements BiFunction {
    public static final ProductIdentityMapper INSTANCE = new ProductIdentityMapper();

    @Override
    public final Object apply(Object productValue, Object identityValue) {
        Product product = (Product)productValue;
        product.identityId = ((Identity)identityValue).id;
        return product;
    }
}
