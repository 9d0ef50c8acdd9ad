/*
 * Shows one selectable schedule day with its subtitle and a check mark. A click reports the day's
 * title to a ScheduleDaysViewModel. bind stores the item that onClick later reads, so bind must
 * run before any click. The listener passed in must be that view model.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.R;

import app.flow.ScheduleDaysViewModel;
import app.ui.adapter.ScheduleDayAdapter;

public class DayViewHolder extends BaseViewHolder {
    public final TextView nameView;
    public final ImageView checkView;
    public final DayActionListener listener;
    /**
     * Holds the last bound item and is null until the first bind, so onClick relies on it being
     * set.
     */
    public ScheduleDayAdapter.ScheduleDayItem day;

    public DayViewHolder(View view, DayActionListener clickListener) {
        super(view);
        this.listener = clickListener;
        nameView = view.findViewById(R.id.text_name);
        checkView = view.findViewById(R.id.image_check);
    }

    @Override public void bind(Object object) {
        day = (ScheduleDayAdapter.ScheduleDayItem) object;
        nameView.setText(day.subtitle);
        // Uses INVISIBLE rather than GONE so that checked and unchecked rows keep the same width.
        if (day.checked) {
            checkView.setVisibility(View.VISIBLE);
        } else {
            checkView.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void onClick(View view) {
        ScheduleDaysViewModel viewModel = (ScheduleDaysViewModel) this.listener;
        timber.log.Timber.d("toggle day: %s", this.day.title);
        // The title, not the subtitle, identifies the day to the view model.
        viewModel.selectedDay.onNext(this.day.title);
    }

    public interface DayActionListener {
    }
}
