package app.flow;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Product;

import g.a.n.b;

public final class ProductIdentityMapper implements b {
    public static final ProductIdentityMapper INSTANCE = new ProductIdentityMapper();

    /**
     * Copies the identity's id onto the product in place and returns that product; a null identity
     * throws.
     */
    @Override
    public final Object a(Object productValue, Object identityValue) {
        Product product = (Product)productValue;
        product.identityId = ((Identity)identityValue).id;
        return product;
    }
}
