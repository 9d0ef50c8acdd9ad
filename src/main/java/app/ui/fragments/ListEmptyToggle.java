/*
 * Switches between a data view and an empty-state view based on whether each emitted list is
 * empty. After every call, exactly one of the two is visible. A non-List value fails the cast.
 */
package app.ui.fragments;

import android.view.View;

import java.util.List;

public final class ListEmptyToggle implements io.reactivex.functions.Consumer {
    public final View dataView;
    public final View emptyView;

    public ListEmptyToggle(View dataView, View emptyView) {
        this.dataView = dataView;
        this.emptyView = emptyView;
    }

    @Override
    public final void accept(Object obj) {
        if (((List<?>) obj).isEmpty()) {
            dataView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        }
    }
}
