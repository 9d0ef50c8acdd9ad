/*
 * Opens the in-app web screen on the terms of use page from the settings screen, ignoring the
 * emitted value.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SettingsActivity;
import com.raldetec.renroto.ui.activities.WebActivity;

import io.reactivex.functions.Consumer;

public final class TermsOfUseConsumer implements Consumer {
    public final SettingsActivity activity;

    public TermsOfUseConsumer(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        // The title and address are passed as string extras under the intent_title and intent_url
        // keys, the same keys used by the privacy policy and subscription-screen links.
        this.activity.startActivity(new Intent(this.activity, WebActivity.class)
                .putExtra("com.raldetec.renroto.intent_title", "Terms of Use")
                .putExtra("com.raldetec.renroto.intent_url", "https://app.example/terms?mobile=1"));
    }
}
