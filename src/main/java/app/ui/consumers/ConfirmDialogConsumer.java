/*
 * For each emitted String, shows a confirmation dialog on the subscription screen with that String
 * as its message.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;

import app.ui.dialogs.ConfirmDialogFragment;
import io.reactivex.functions.Consumer;

public final class ConfirmDialogConsumer implements Consumer {
    public final SubscriptionActivity activity;

    public ConfirmDialogConsumer(final SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        // The message is assigned before show, so it is already set when the dialog builds its
        // view; the tag lets the fragment manager look the dialog up later.
        dialog.message = (String) o;
        dialog.show(this.activity.getSupportFragmentManager(), "confirmDialog");
    }
}
