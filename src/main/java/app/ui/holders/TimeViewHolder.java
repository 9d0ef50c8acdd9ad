/*
 * Shows one schedule time in twelve-hour form, with a remove button wired to TimeRemoveListener. A
 * row click sends the item's raw label to the ScheduleViewModel's timeSubject. bind stores the
 * item that both click paths use.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.raldetec.renroto.R;

import app.flow.ScheduleViewModel;
import app.ui.adapter.ScheduleTimeAdapter;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeViewHolder extends BaseViewHolder {
    public final TextView timeView;
    public final ImageButton removeButton;
    public final TimeActionListener listener;
    public ScheduleTimeAdapter.ScheduleTimeItem time;

    public TimeViewHolder(View itemView, TimeActionListener clickListener) {
        super(itemView);
        this.listener = clickListener;
        timeView = itemView.findViewById(R.id.text_time);
        removeButton = itemView.findViewById(R.id.button_remove);
        removeButton.setOnClickListener(new TimeRemoveListener(this, listener));
    }

    @Override public void bind(Object object) {
        time = (ScheduleTimeAdapter.ScheduleTimeItem) object;

        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
        DateTimeFormatter timeFormat = DateTimeFormat.forPattern("h:mm a");
        // The label must be a 24-hour hours-and-minutes string. For example, "14:30" is shown as
        // "2:30 PM", with the AM/PM text depending on the default locale. Other shapes make Joda
        // throw.
        String timeStr = timeFormatter.parseDateTime(time.label).toString(timeFormat);

        timeView.setText(timeStr);
        // The remove button shows only when the item's minutes value is above 1; at 0 or 1 it is
        // hidden.
        if (time.minutes > 1) {
            removeButton.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void onClick(View view) {
        ((ScheduleViewModel) this.listener).timeSubject.onNext(this.time.label);
    }

    public interface TimeActionListener {
    }
}
