/*
 * On each emitted Update, hands it back to the screen that started add-update as a RESULT_OK
 * result extra, then closes this screen.
 */
package app.ui.consumers;

import android.app.Activity;
import android.content.Intent;

import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import io.reactivex.functions.Consumer;

public final class AddUpdateResultConsumer implements Consumer
{
	public final AddUpdateActivity activity;

	public AddUpdateResultConsumer(final AddUpdateActivity activity) {
		this.activity = activity;
	}

	public final void accept(final Object o) {
		Update update = (Update) o;
		// The result is set before finish, so the caller's onActivityResult sees RESULT_OK and can
		// read the Update under the same extra key.
		this.activity.setResult(Activity.RESULT_OK,
				new Intent().putExtra("com.raldetec.renroto.intent_update", update));
		this.activity.finish();
	}
}
