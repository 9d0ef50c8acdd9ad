/*
 * Shows the link page's plan status as a string resource: an unlimited message for pro users and a
 * limited one otherwise. It then reveals the status text.
 */
package app.ui.consumers;

import android.view.View;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.LinkPageActivity;

public final class LinkLimitBinder implements io.reactivex.functions.Consumer<Boolean> {

    public final LinkPageActivity activity;
    public final TextView statusText;

    public LinkLimitBinder(LinkPageActivity activity, TextView statusText) {
        this.activity = activity;
        this.statusText = statusText;
    }

    @Override
    public final void accept(Boolean isPro) {
        if (isPro) {
            statusText.setText(activity.getString(R.string.link_page_unlimited));
        } else {
            statusText.setText(activity.getString(R.string.link_page_limited));
        }
        // Runs in both branches, so the first emission reveals the text whichever plan applies.
        statusText.setVisibility(View.VISIBLE);
    }
}
