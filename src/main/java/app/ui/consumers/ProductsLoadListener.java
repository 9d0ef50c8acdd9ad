/*
 * Puts a loaded product list into the adapter's first section and redraws the list.
 */
package app.ui.consumers;

import java.util.List;

import app.ui.adapter.ProductAdapter;

public final class ProductsLoadListener implements io.reactivex.functions.Consumer {
    public final ProductAdapter adapter;

    public ProductsLoadListener(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        List products = (List) o;
        timber.log.Timber.d("take products: %s", products);
        int nextPosition = 0;
        adapter.setSection(nextPosition, products);
        // notifyDataSetChanged redraws every row, because no finer-grained change is reported.
        adapter.notifyDataSetChanged();
    }
}
