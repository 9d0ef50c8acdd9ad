/*
 * Opens the tag-product screen from the edit-link screen with request code 5. That screen's result
 * comes back to EditLinkActivity's result callback under the same code, so the two values must
 * stay in step.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.EditLinkActivity;
import com.raldetec.renroto.ui.activities.TagProductActivity;

import io.reactivex.functions.Consumer;

public final class OpenTagProductHandler implements Consumer {
   public final EditLinkActivity activity;

   public OpenTagProductHandler(EditLinkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      this.activity.startActivityForResult(new Intent(this.activity, TagProductActivity.class), 5);
   }
}
