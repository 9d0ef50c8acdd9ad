/*
 * Consumer that keeps a recycler and its empty view in step with each emitted payment list, so
 * exactly one of the two is visible after every emission.
 */
package app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Same recycler/empty-view switch for a payment list.
 */
public final class PaymentEmptyToggle implements io.reactivex.functions.Consumer {
    public final RecyclerView recycler;
    public final View emptyView;

    public PaymentEmptyToggle(RecyclerView recycler, View emptyView) {
        this.recycler = recycler;
        this.emptyView = emptyView;
    }

    @Override
    public final void accept(Object obj) {
        // An empty list hides the recycler; any item shows it again.
        if (((List<?>) obj).isEmpty()) {
            recycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        }
    }
}
