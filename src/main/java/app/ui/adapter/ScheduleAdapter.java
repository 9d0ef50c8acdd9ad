/*
 * Displays one section of schedule rows through ScheduleViewHolder, and declares ScheduleItem, a
 * plain value pairing a schedule with a position and a count.
 */
package app.ui.adapter;

import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.ScheduleViewHolder;

import java.util.Collections;

public class ScheduleAdapter extends SectionAdapter {
    public final ScheduleItemListener listener;

    /**
     * Immutable value object: every field is final and set once in the constructor.
     */
    public static class ScheduleItem {
        public final int position;
        public final com.raldetec.renroto.models.Schedule schedule;
        public final int count;

        public ScheduleItem(final int position, final com.raldetec.renroto.models.Schedule schedule, final int count) {
            this.position = position;
            this.schedule = schedule;
            this.count = count;
        }
    }

    public interface ScheduleItemListener extends ScheduleViewHolder.ScheduleActionListener {
    }

    public ScheduleAdapter(final ScheduleItemListener listener) {
        this.listener = listener;
        // Section 0 must exist before setSection(0, items) can fill it, since setSection only
        // replaces an existing index.
        addSection(0, Collections.emptyList());
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        return R.layout.viewholder_schedule;
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        return new ScheduleViewHolder(rootView, listener);
    }
}
