/*
 * Opens an identity's Instagram profile, preferring the Instagram app and falling back to the
 * profile page in a browser. Before choosing, it asks the package manager whether any activity in
 * the Instagram package can handle the app deep link.
 */
package app.ui.consumers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.LinkPageActivity;

import java.util.List;

public final class OpenInstagramProfileHandler implements io.reactivex.functions.Consumer<Identity> {

    public final LinkPageActivity activity;

    public OpenInstagramProfileHandler(LinkPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Identity identity) {
        // The username is appended as it is, with no escaping, in both this link and the fallback
        // link.
        Uri instagramDeepLink = Uri.parse("http://instagram.com/_u/" + identity.username);
        Intent appIntent = new Intent(Intent.ACTION_VIEW, instagramDeepLink).setPackage("com.instagram.android");
        // MATCH_DEFAULT_ONLY keeps the query to activities that accept implicit intents, which
        // matches what startActivity would resolve.
        List<ResolveInfo> list = activity.getPackageManager()
                                         .queryIntentActivities(appIntent,
                                                 PackageManager.MATCH_DEFAULT_ONLY);
        // An empty list means no Instagram activity can take the link, so the plain web link is
        // used.
        if (list.size() > 0) {
            // If the 'intent' size greater than zero, then the user have Instagram application
            // installed on his device
            activity.startActivity(appIntent);
        } else {
            // The user does not have Instagram on his device
            Uri instagramViewUri = Uri.parse("http://instagram.com/" + identity.username);
            // No package is set, so the system may pick any app that handles the web link.
            Intent instagramViewIntent = new Intent(Intent.ACTION_VIEW, instagramViewUri);
            activity.startActivity(instagramViewIntent);
        }
    }
}
