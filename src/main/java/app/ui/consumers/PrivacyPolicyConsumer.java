/*
 * Opens the in-app web screen on the privacy policy page from the subscription screen, whatever
 * value is emitted.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SubscriptionActivity;
import com.raldetec.renroto.ui.activities.WebActivity;

import io.reactivex.functions.Consumer;

public final class PrivacyPolicyConsumer implements Consumer {
    public final SubscriptionActivity activity;

    public PrivacyPolicyConsumer(final SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        // The title and page address travel as two string extras under the intent_title and
        // intent_url keys, which the receiving screen has to read under the same names.
        this.activity.startActivity(new Intent(this.activity, WebActivity.class)
                .putExtra("com.raldetec.renroto.intent_title", "Privacy Policy")
                .putExtra("com.raldetec.renroto.intent_url", "https://app.example/privacy?mobile=1"));
    }
}
