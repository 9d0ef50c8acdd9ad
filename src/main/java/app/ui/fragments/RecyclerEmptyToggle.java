/*
 * Does the same visibility switch as the map version, but for a List. An empty list hides the
 * recycler and shows the empty view, and any other list does the reverse. A non-List value fails
 * the cast.
 */
package app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecyclerEmptyToggle implements io.reactivex.functions.Consumer {
    public final RecyclerView recycler;
    public final View emptyView;

    public RecyclerEmptyToggle(RecyclerView recycler, View emptyView) {
        this.recycler = recycler;
        this.emptyView = emptyView;
    }

    @Override
    public final void accept(Object obj) {
        if (((List<?>) obj).isEmpty()) {
            recycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }
    }
}
