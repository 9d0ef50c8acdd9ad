/*
 * Shows one section of products, every row inflated from the product layout and bound by a
 * ProductViewHolder that forwards actions to the listener.
 */
package app.ui.adapter;

import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.ProductViewHolder;

import java.util.Collections;

public class ProductAdapter extends SectionAdapter {
    public final ProductListener listener;

    public interface ProductListener extends ProductViewHolder.ProductActionListener {
    }

    public ProductAdapter(final ProductListener listener) {
        this.listener = listener;
        // Creates the empty section 0 that setSection later replaces with the product list.
        addSection(0, Collections.emptyList());
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        return R.layout.viewholder_product;
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        return new ProductViewHolder(rootView, listener);
    }
}
