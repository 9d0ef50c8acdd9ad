/*
 * Opens the in-app web screen on the terms of use page from the subscription screen, ignoring the
 * emitted value.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;
import com.raldetec.renroto.ui.activities.WebActivity;

import io.reactivex.functions.Consumer;

public final class TermsOfUseLinkConsumer implements Consumer {
    public final SubscriptionActivity activity;

    public TermsOfUseLinkConsumer(final SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        // This sends the same title, address and extra keys as the settings-screen terms link, so
        // both entry points show an identical page.
        this.activity.startActivity(new Intent(this.activity, WebActivity.class)
                .putExtra("com.raldetec.renroto.intent_title", "Terms of Use")
                .putExtra("com.raldetec.renroto.intent_url", "https://app.example/terms?mobile=1"));
    }
}
