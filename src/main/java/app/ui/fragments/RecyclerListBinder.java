/*
 * Writes each emitted list into section 0 of the stats adapter, then notifyDataSetChanged rebinds
 * the whole list instead of only changed rows.
 */
package app.ui.fragments;

import java.util.List;

import app.ui.adapter.StatsAdapter;

public final class RecyclerListBinder implements io.reactivex.functions.Consumer {
    public final StatsAdapter adapter;

    public RecyclerListBinder(StatsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        final List media = (List) obj;

        adapter.setSection(0, media);
        adapter.notifyDataSetChanged();
    }
}
