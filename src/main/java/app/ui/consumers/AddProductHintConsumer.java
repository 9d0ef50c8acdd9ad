/*
 * Sets the amount field's hint on the add-product screen from a Boolean stream. True loads the
 * hint from a string resource through the activity; false sets an empty hint, so no hint is drawn.
 */
package app.ui.consumers;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.AddProductActivity;

import io.reactivex.functions.Consumer;

public final class AddProductHintConsumer implements Consumer {
    public final AddProductActivity activity;
    public final TextInputEditText amountField;

    public AddProductHintConsumer(final AddProductActivity activity, final TextInputEditText amountField) {
        this.activity = activity;
        this.amountField = amountField;
    }

    @Override public final void accept(final Object o) {
        // A null emission throws NullPointerException on unboxing, and any value that is not a
        // Boolean throws ClassCastException.
        if ((Boolean) o) {
            this.amountField.setHint(this.activity.getString(R.string.add_product_amount_hint));
        } else {
            this.amountField.setHint("");
        }
    }
}
