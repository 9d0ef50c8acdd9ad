/*
 * Opens the link editor for each emitted Media, passed as an intent extra. Because the activity is
 * started from the fragment, the result with request code 9 is delivered to the fragment's
 * onActivityResult.
 */
package app.ui.fragments;

import android.content.Intent;

import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.ui.activities.EditLinkActivity;

public final class EditLinkNavigator implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;

    public EditLinkNavigator(LinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final Media media = (Media) obj;

        fragment.startActivityForResult(new Intent(fragment.getActivity(), EditLinkActivity.class)
                .putExtra("com.raldetec.renroto.intent_media", media), 9);
    }
}
