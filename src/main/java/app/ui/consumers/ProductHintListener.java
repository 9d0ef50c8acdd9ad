/*
 * Shows the product name hint in the name field only while the field has focus, and clears it
 * otherwise.
 */
package app.ui.consumers;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.AddProductActivity;

public final class ProductHintListener implements io.reactivex.functions.Consumer {
    public final AddProductActivity activity;
    public final TextInputEditText nameField;

    public ProductHintListener(AddProductActivity activity, TextInputEditText nameField) {
        this.activity = activity;
        this.nameField = nameField;
    }

    @Override
    public void accept(Object o) {
        // A null focus value throws when it is unboxed in the if.
        Boolean hasFocus = (Boolean) o;
        if (hasFocus) {
            nameField.setHint(activity.getString(R.string.add_product_name_hint));
        } else {
            nameField.setHint("");
        }
    }
}
