/*
 * Click listener that forwards a time row's removal to the schedule view model by pushing the
 * row's time label into its removeTimeSubject.
 */
package app.ui.holders;

import android.view.View;

import app.flow.ScheduleViewModel;

/**
 * Remove-button handler for a time row. It passes the row's label string rather than the item, and
 * needs a ScheduleViewModel listener.
 */
public final class TimeRemoveListener implements View.OnClickListener {
    public final TimeViewHolder holder;
    public final TimeViewHolder.TimeActionListener listener;

    public TimeRemoveListener(TimeViewHolder holder, TimeViewHolder.TimeActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * holder.time is read at click time, so a rebound holder sends its current row's label. A
     * listener of any other type throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((ScheduleViewModel) listener).removeTimeSubject.onNext(holder.time.label);
    }
}
