/*
 * Consumer that returns the chosen product to the calling activity as an OK result under a fixed
 * extra key, then closes the tagging screen.
 */
package app.ui.consumers;

import android.app.Activity;
import android.content.Intent;

import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.ui.activities.TagProductActivity;

import io.reactivex.functions.Consumer;

public final class ProductResultReturner implements Consumer {
    public final TagProductActivity tagProductActivity;
    
    @Override
    public final void accept(Object obj) {
        TagProductActivity activity = this.tagProductActivity;
        Product product = (Product) obj;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("com.raldetec.renroto.intent_product", product));
        // setResult must run before finish so the result is delivered with the closing activity;
        // set afterwards it may not reach the caller.
        activity.finish();
    }
    
    public ProductResultReturner(TagProductActivity tagProductActivity) {
        this.tagProductActivity = tagProductActivity;
    }
}
