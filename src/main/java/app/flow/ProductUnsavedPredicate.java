/*
 * Accepts products with an id of zero or below, which is the exact opposite of ProductIdPredicate.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductUnsavedPredicate implements io.reactivex.functions.Predicate {
    public static final ProductUnsavedPredicate INSTANCE = new ProductUnsavedPredicate();

    @Override
    public final boolean test(Object value) {
        return ((Product)value).id <= 0;
    }
}
