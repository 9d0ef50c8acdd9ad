/*
 * Fills the product form from a Product: the name, the amount as text and the sold-out switch. The
 * sold-out row is shown only for products with a positive id.
 */
package app.ui.consumers;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.models.Product;

public final class ProductFormBinder implements io.reactivex.functions.Consumer {
    public final TextInputEditText nameField;
    public final TextInputEditText amountField;
    public final View soldOutView;
    public final SwitchCompat soldOutSwitch;

    public ProductFormBinder(TextInputEditText nameField, TextInputEditText amountField, View soldOutView, SwitchCompat soldOutSwitch) {
        this.nameField = nameField;
        this.amountField = amountField;
        this.soldOutView = soldOutView;
        this.soldOutSwitch = soldOutSwitch;
    }

    @Override
    public void accept(Object o) {
        Product product = (Product) o;

        nameField.setText(product.name);
        // String.valueOf turns the amount into text, so an amount of 3 becomes "3".
        amountField.setText(String.valueOf(product.amount));
        // An id of 0 or below hides the row, but the switch is still set from product.soldOut in
        // either case.
        if (product.id > 0) {
            soldOutView.setVisibility(View.VISIBLE);
        } else {
            soldOutView.setVisibility(View.GONE);
        }
        soldOutSwitch.setChecked(product.soldOut);
    }
}
