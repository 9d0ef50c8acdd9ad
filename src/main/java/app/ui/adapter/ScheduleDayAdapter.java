/*
 * Displays one section of day rows through DayViewHolder, and declares ScheduleDayItem, an
 * immutable title, subtitle and checked flag for each row.
 */
package app.ui.adapter;

import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.DayViewHolder;

import java.util.Collections;

public class ScheduleDayAdapter extends SectionAdapter {
    public final ScheduleDayListener listener;

    /**
     * The fields are final, so changing checked means building a new item and setting the section
     * again.
     */
    public static class ScheduleDayItem {
        public final String title;
        public final String subtitle;
        public final boolean checked;

        public ScheduleDayItem(final String title, final String subtitle, final boolean checked) {
            this.title = title;
            this.subtitle = subtitle;
            this.checked = checked;
        }
    }

    public interface ScheduleDayListener extends DayViewHolder.DayActionListener {
    }

    public ScheduleDayAdapter(final ScheduleDayListener listener) {
        this.listener = listener;
        // Created empty so that later setSection(0, ...) calls have an index to replace.
        addSection(0, Collections.emptyList());
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        return R.layout.viewholder_schedule_day;
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        return new DayViewHolder(rootView, listener);
    }
}
