/*
 * Opens the add-product screen for each emitted Product, passed as an intent extra. Because the
 * activity is started from the fragment, the result with request code 10 comes back to the
 * fragment.
 */
package app.ui.fragments;

import android.content.Intent;

import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.ui.activities.AddProductActivity;

public final class AddProductNavigator implements io.reactivex.functions.Consumer {
    public final SellFragment fragment;

    public AddProductNavigator(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final Product product = (Product) obj;

        fragment.startActivityForResult(new Intent(fragment.getActivity(), AddProductActivity.class)
                .putExtra("com.raldetec.renroto.intent_product", product), 10);
    }
}
