package app.ui.consumers;

import com.raldetec.renroto.ui.activities.LinkPageActivity;

/**
 * Only true is forwarded, so this handler never disables the link page.
 */
public final class LinkPageEnabledHandler implements g.a.n.d_2<Boolean> {

    public final LinkPageActivity activity;

    public LinkPageEnabledHandler(LinkPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Boolean enabled) {
        if (enabled) {
            activity.viewModel.identityPresent.e(Boolean.TRUE);
        }
    }
}
