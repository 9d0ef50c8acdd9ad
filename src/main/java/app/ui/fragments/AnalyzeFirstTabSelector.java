/*
 * Returns the dashboard to its first tab when the fragment's button stream fires.
 */
package app.ui.fragments;

import com.raldetec.renroto.ui.activities.DashboardActivity;

/**
 * Button consumer that sends the user back to the dashboard's first navigation item.
 */
public final class AnalyzeFirstTabSelector implements io.reactivex.functions.Consumer {
    /**
     * The fragment is held rather than its activity, so the current host is looked up on each
     * click.
     */
    public final AnalyzeFragment fragment;

    public AnalyzeFirstTabSelector(AnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws if the host is not a DashboardActivity.
        final DashboardActivity activity = (DashboardActivity) this.fragment.getActivity();
        // The host may be null when the fragment is detached; the click is then ignored.
        if (activity != null) {
            // Any emitted value leads here. Only whether the host is present matters.
            activity.selectFirstNavigationItem();
        }
    }
}
