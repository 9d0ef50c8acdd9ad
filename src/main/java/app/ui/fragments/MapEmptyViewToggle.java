/*
 * Shows the empty-state view instead of the recycler when an emitted Map has no entries, and the
 * recycler otherwise. Only emptiness is checked, not the contents.
 */
package app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public final class MapEmptyViewToggle implements io.reactivex.functions.Consumer {
    public final RecyclerView recycler;
    public final View emptyView;

    public MapEmptyViewToggle(RecyclerView recycler, View emptyView) {
        this.recycler = recycler;
        this.emptyView = emptyView;
    }

    @Override
    public final void accept(Object obj) {
        if (((Map<?, ?>) obj).isEmpty()) {
            // GONE rather than INVISIBLE means the hidden view takes no layout space.
            recycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }
    }
}
