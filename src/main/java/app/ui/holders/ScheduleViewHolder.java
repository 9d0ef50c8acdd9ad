/*
 * Shows one schedule's description with a remove button that appears only when there is more than
 * one schedule. A row click sends the schedule's position to scheduleSelections, and the remove
 * button sends it to scheduleRemovals. Both read the stored item, so bind must come first.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.raldetec.renroto.R;

import app.flow.TimeZonesViewModel;
import app.ui.adapter.ScheduleAdapter;

public class ScheduleViewHolder extends BaseViewHolder {
    public final TextView scheduleView;
    public final ImageButton removeButton;
    public final ScheduleActionListener listener;
    public ScheduleAdapter.ScheduleItem schedule;

    public ScheduleViewHolder(View itemView, ScheduleActionListener clickListener) {
        super(itemView);
        this.listener = clickListener;
        scheduleView = itemView.findViewById(R.id.text_schedule);
        removeButton = itemView.findViewById(R.id.button_remove);
        removeButton.setOnClickListener(new ScheduleRemoveListener(this));
    }

    @Override public void bind(Object object) {
        schedule = (ScheduleAdapter.ScheduleItem) object;
        String desc = schedule.schedule.scheduleDescription();
        scheduleView.setText(desc);
        // With a count of 1 the remove button is hidden, so the last schedule cannot be removed
        // from this row.
        if (schedule.count > 1) {
            removeButton.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends the position, not the schedule itself, so the view model resolves it against its own
     * list.
     */
    @Override public void onClick(View view) {
        ((TimeZonesViewModel) this.listener).scheduleSelections.onNext(this.schedule.position);
    }

    public interface ScheduleActionListener {
    }
}
