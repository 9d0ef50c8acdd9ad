/*
 * Sets each emitted product list as section 1 of the order adapter and an empty list as section 0.
 * notifyDataSetChanged then rebinds every row.
 */
package app.ui.fragments;

import java.util.Collections;
import java.util.List;

import app.ui.adapter.OrderAdapter;

public final class ProductListBinder implements io.reactivex.functions.Consumer {
    public final OrderAdapter adapter;

    public ProductListBinder(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        final List products = (List) obj;

        adapter.setSection(1, products);
        adapter.setSection(0, Collections.emptyList());
        adapter.notifyDataSetChanged();
    }
}
