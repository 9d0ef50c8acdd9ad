package app.ui.consumers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import java.util.List;

/**
 * On confirm, starts the image share. Otherwise it just opens Instagram, in the app if installed
 * or else in a browser.
 */
public final class InstagramLaunchHandler implements io.reactivex.functions.Consumer<Boolean> {

    public final PostUpdateActivity activity;

    public InstagramLaunchHandler(PostUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean isConfirm) {
        if (isConfirm) {
            // Only pushes true into the view model's share stream. No app is launched here.
            activity.viewModel.postConfirmed.onNext(Boolean.TRUE);
        } else {
            Uri instagramDeepLink = Uri.parse("http://instagram.com");
            Intent appIntent = new Intent(Intent.ACTION_VIEW, instagramDeepLink).setPackage("com.instagram.android");
            // Same install check as opening a profile: the package-bound intent is started only
            // when a default activity matches it.
            List<ResolveInfo> list = activity.getPackageManager()
                                             .queryIntentActivities(appIntent,
                                                     PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                // If the 'intent' size greater than zero, then the user have Instagram application
                // installed on his device
                activity.startActivity(appIntent);
            } else {
                // The user does not have Instagram on his device
                Uri instagramViewUri = Uri.parse("http://instagram.com");
                Intent instagramViewIntent = new Intent(Intent.ACTION_VIEW, instagramViewUri);
                activity.startActivity(instagramViewIntent);
            }
        }
    }
}
