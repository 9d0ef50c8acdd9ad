package app.ui.consumers;

import java.util.List;

import app.ui.adapter.ProductAdapter;

public final class ProductsLoadListener implements io.reactivex.functions.Consumer {
    public final ProductAdapter presenter;

    public ProductsLoadListener(ProductAdapter adapter) {
        this.presenter = adapter;
    }

    /**
     * Hands loaded products to the adapter.
     */
    @Override
    public void accept(Object o) {
        List products = (List) o;
        timber.log.Timber.d("take products: %s", products);
        int nextPosition = 0;
        // Position 0 is passed on every emission.
        presenter.setSection(nextPosition, products);
        // This runs only after the products have been added.
        presenter.notifyDataSetChanged();
    }
}
