/*
 * Opens an Identity's Instagram profile. It prefers the Instagram app through a package-bound view
 * intent and otherwise falls back to the plain profile URL in any handler.
 */
package app.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.raldetec.renroto.models.Identity;

public final class InstagramLinkOpener implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public InstagramLinkOpener(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final Identity identity = (Identity) obj;

        Uri uri = Uri.parse("http://instagram.com/_u/" + identity.username);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage("com.instagram.android");

        // Open the Instagram app when installed, otherwise fall back to the browser
        if (fragment.getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            fragment.startActivity(intent);
        } else {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + identity.username)));
        }
    }
}
