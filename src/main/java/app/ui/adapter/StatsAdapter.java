/*
 * Renders a one-section list in which every row is inflated from the stats layout and bound by a
 * MediaStatsViewHolder.
 */
package app.ui.adapter;

import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.MediaStatsViewHolder;

import java.util.Collections;

public class StatsAdapter extends SectionAdapter {
    /**
     * One empty section for setSection(0, ...). Holders get no listener here.
     */
    public StatsAdapter() {
        addSection(0, Collections.emptyList());
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        return R.layout.viewholder_stats;
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        // layoutId goes unchecked because layoutFor returns the same id for every row.
        return new MediaStatsViewHolder(rootView);
    }
}
