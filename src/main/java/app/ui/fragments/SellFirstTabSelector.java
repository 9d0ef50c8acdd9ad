/*
 * Consumer whose emissions, whatever their value, send the hosting DashboardActivity back to its
 * first navigation item.
 */
package app.ui.fragments;

import com.raldetec.renroto.ui.activities.DashboardActivity;

/**
 * Same as AnalyzeFirstTabSelector, hosted by SellFragment.
 */
public final class SellFirstTabSelector implements io.reactivex.functions.Consumer {
    public final SellFragment fragment;

    public SellFirstTabSelector(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        final DashboardActivity activity = (DashboardActivity) this.fragment.getActivity();
        // A detached fragment gives null here; the click then does nothing.
        if (activity != null) {
            activity.selectFirstNavigationItem();
        }
    }
}
