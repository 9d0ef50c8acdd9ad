/*
 * On each event, opens an email app with a feedback recipient and subject filled in. If no app can
 * handle the intent, nothing happens.
 */
package app.ui.consumers;

import android.content.Intent;
import android.net.Uri;

import com.raldetec.renroto.ui.activities.SettingsActivity;

import io.reactivex.functions.Consumer;

public final class FeedbackEmailConsumer implements Consumer {
    public final SettingsActivity activity;

    public FeedbackEmailConsumer(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override public final void accept(final Object o) {
        String[] recipients = {"feedback@app.example"};
        // ACTION_SENDTO with a bare mailto: URI limits matches to apps that handle email. The
        // recipient goes in EXTRA_EMAIL, which takes a String array, hence the one-element array
        // above.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Link My Photos Feedback");
        // only launch when a mail app is installed
        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
            this.activity.startActivity(intent);
        }
    }
}
