/*
 * Consumer that opens the in-app web screen with a fixed title and privacy policy URL each time
 * the settings stream emits.
 */
package app.ui.consumers;

import android.content.Intent;

import com.raldetec.renroto.ui.activities.SettingsActivity;
import com.raldetec.renroto.ui.activities.WebActivity;

import io.reactivex.functions.Consumer;

public final class PrivacyPolicyOpener implements Consumer {
    public final SettingsActivity settingsActivity;
    
    @Override
    public final void accept(Object obj) {
        SettingsActivity activity = this.settingsActivity;
        // Title and URL travel as string extras under these two keys; the emitted item is not
        // used.
        activity.startActivity(new Intent(activity, WebActivity.class)
                .putExtra("com.raldetec.renroto.intent_title", "Privacy Policy")
                .putExtra("com.raldetec.renroto.intent_url", "https://app.example/privacy?mobile=1"));
    }
    
    public PrivacyPolicyOpener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
}
