/*
 * On each emitted event, reads the grid's scroll position and calls refresh on the link view model
 * when the last item is on screen.
 */
package app.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridPagingListener implements io.reactivex.functions.Consumer {
    public final LinkFragment fragment;
    public final GridLayoutManager layoutManager;

    public GridPagingListener(LinkFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void accept(Object obj) {
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        // This is the adapter index of the first visible item. For example, 6 visible children
        // from index 14 in 20 items gives 20 >= 20, so refresh runs on every event while that
        // stays true. An empty grid gives 0 + -1 >= 0, which is false.
        final int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        // Load the next page once the end of the grid is reached
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
            fragment.viewModel.refresh();
        }
    }
}
