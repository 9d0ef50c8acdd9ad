/*
 * Displays one section of time options through TimeViewHolder, and declares ScheduleTimeItem,
 * which pairs a display label with a minute count.
 */
package app.ui.adapter;

import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.TimeViewHolder;

import java.util.Collections;

public class ScheduleTimeAdapter extends SectionAdapter {
    public final ScheduleTimeListener listener;

    /**
     * Both fields are final, so an item cannot change after it is constructed.
     */
    public static class ScheduleTimeItem {
        public final String label;
        public final int minutes;

        public ScheduleTimeItem(final String label, final int minutes) {
            this.label = label;
            this.minutes = minutes;
        }
    }

    public interface ScheduleTimeListener extends TimeViewHolder.TimeActionListener {
    }

    public ScheduleTimeAdapter(final ScheduleTimeListener listener) {
        this.listener = listener;
        // Creates the empty section 0 so that setSection(0, ...) can later replace it.
        addSection(0, Collections.emptyList());
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        return R.layout.viewholder_schedule_time;
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        return new TimeViewHolder(rootView, listener);
    }
}
