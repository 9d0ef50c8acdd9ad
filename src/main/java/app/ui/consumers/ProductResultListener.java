/*
 * Returns the saved product to whoever started AddProductActivity, then closes that screen.
 */
package app.ui.consumers;

import android.app.Activity;
import android.content.Intent;

import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.ui.activities.AddProductActivity;

public final class ProductResultListener implements io.reactivex.functions.Consumer {
    public final AddProductActivity activity;

    public ProductResultListener(AddProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Product product = (Product) o;
        // The product travels as an extra under the intent_product key, so Product must be
        // storable in an Intent.
        Intent intent = new Intent().putExtra("com.raldetec.renroto.intent_product", product);
        // setResult must come before finish for the caller to receive RESULT_OK and the product.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
