package app.flow;

import com.raldetec.renroto.models.Product;

public final class ProductUnsavedPredicate implements g.a.n.h_2 {
    public static final ProductUnsavedPredicate INSTANCE = new ProductUnsavedPredicate();

    /**
     * True for ids of zero or below, which is the inverse of ProductIdPredicate.
     */
    @Override
    public final boolean a(Object obj) {
        return ((Product)obj).id <= 0;
    }
}
