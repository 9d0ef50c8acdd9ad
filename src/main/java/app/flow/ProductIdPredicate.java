/*
 * Accepts products with an id above zero; 0 and negative ids are rejected.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductIdPredicate implements io.reactivex.functions.Predicate {

    public static final ProductIdPredicate INSTANCE = new ProductIdPredicate();

    @Override
    public final boolean test(Object value) {
        Product product = (Product) value;
        return product.id > 0;
    }
}
