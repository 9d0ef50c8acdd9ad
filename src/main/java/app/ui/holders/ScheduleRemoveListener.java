/*
 * Handles a tap on a schedule row's remove button. It sends the bound schedule's position to the
 * TimeZonesViewModel's scheduleRemovals stream.
 */
package app.ui.holders;

import android.view.View;

import app.flow.TimeZonesViewModel;
import app.ui.adapter.ScheduleAdapter;

public final class ScheduleRemoveListener implements View.OnClickListener {
    public final ScheduleViewHolder holder;

    public ScheduleRemoveListener(ScheduleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ScheduleViewHolder.ScheduleActionListener listener = holder.listener;
        ScheduleAdapter.ScheduleItem schedule = holder.schedule;
        ((TimeZonesViewModel) listener).scheduleRemovals.onNext(schedule.position);
    }
}
