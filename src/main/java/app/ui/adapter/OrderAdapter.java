/*
 * Lists an order as two sections: section 0 renders payment rows with a PaymentViewHolder and
 * section 1 product rows with a ProductViewHolder, both reporting to one listener that implements
 * both action interfaces.
 */
package app.ui.adapter;

import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.EmptyViewHolder;
import app.ui.holders.PaymentViewHolder;
import app.ui.holders.ProductViewHolder;

import java.util.Collections;

public class OrderAdapter extends SectionAdapter {
    public final OrderListener listener;

    public interface OrderListener extends
            PaymentViewHolder.PaymentActionListener,
            ProductViewHolder.ProductActionListener {

    }

    public OrderAdapter(final OrderListener listener) {
        this.listener = listener;
        // Both sections are created empty so that setSection(0, ...) and setSection(1, ...) can
        // later replace them in any order.
        addSection(0, Collections.emptyList());
        addSection(1, Collections.emptyList());
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        switch (pos.section) {
            case 0:
                return R.layout.viewholder_order;

            case 1:
                return R.layout.viewholder_product;

            // Only sections 0 and 1 are created here, so this branch and the EmptyViewHolder come
            // into play only if more sections are added.
            default:
                return R.layout.viewholder_empty;
        }
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        if (layoutId == R.layout.viewholder_order) {
            return new PaymentViewHolder(rootView, listener);
        } else if (layoutId == R.layout.viewholder_product) {
            return new ProductViewHolder(rootView, listener);
        } else {
            return new EmptyViewHolder(rootView);
        }
    }
}
