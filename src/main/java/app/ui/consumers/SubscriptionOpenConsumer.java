/*
 * Opens the subscription screen from settings on each event. The plain intent carries no extras
 * and no flags, so settings stays below it on the back stack.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SettingsActivity;
import com.raldetec.renroto.ui.activities.SubscriptionActivity;

import io.reactivex.functions.Consumer;

public final class SubscriptionOpenConsumer implements Consumer {
    public final SettingsActivity activity;

    public SubscriptionOpenConsumer(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        this.activity.startActivity(new Intent(this.activity, SubscriptionActivity.class));
    }
}
