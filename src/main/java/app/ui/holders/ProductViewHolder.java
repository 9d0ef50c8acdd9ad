/*
 * Shows a product's name, price and sold-out flag. A click hands the bound product to the
 * listener's onProductSelected callback. The listener is called through the interface method, so
 * any implementation works.
 */
package app.ui.holders;

import android.view.View;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Product;

import java.text.NumberFormat;

public class ProductViewHolder extends BaseViewHolder {

    public final TextView nameView;
    public final TextView amountView;
    public final TextView soldOutView;
    public final ProductActionListener listener;
    public Product product;

    public ProductViewHolder(View view, ProductActionListener listener) {
        super(view);
        this.listener = listener;
        nameView = view.findViewById(R.id.text_name);
        amountView = view.findViewById(R.id.text_amount);
        soldOutView = view.findViewById(R.id.text_sold_out);
    }

    @Override public void bind(Object object) {
        product = (Product) object;
        nameView.setText(product.name);
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        // Divides the minor-unit amount by 100. For example, 1250 formats as 12.50 in the default
        // locale's currency.
        final double price = ((double) product.amount) / 100d;
        amountView.setText(currencyFormat.format(price));
        if (product.soldOut) {
            soldOutView.setVisibility(View.VISIBLE);
        } else {
            soldOutView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes the product from the most recent bind, which is null before any bind.
     */
    @Override public void onClick(View view) {
        listener.onProductSelected(product);
    }

    public interface ProductActionListener {
        void onProductSelected(Product product);
    }
}
