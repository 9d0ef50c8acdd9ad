/*
 * When the link page reports that it is enabled, asks the view model to open the profile by
 * pushing true into its request stream. False values are ignored.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LinkPageActivity;

public final class LinkPageEnabledHandler implements io.reactivex.functions.Consumer<Boolean> {

    public final LinkPageActivity activity;

    public LinkPageEnabledHandler(LinkPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean enabled) {
        if (enabled) {
            activity.viewModel.openProfileRequests.onNext(Boolean.TRUE);
        }
    }
}
