/*
 * Picks the schedule empty-state description from an emitted Integer: 1 gives the alternate text,
 * and any other value gives the default.
 */
package app.ui.fragments;

import android.widget.TextView;

import com.raldetec.renroto.R;

public final class ScheduleEmptyTextBinder implements io.reactivex.functions.Consumer {
    public final UpdatesFragment fragment;
    public final TextView descriptionView;

    public ScheduleEmptyTextBinder(UpdatesFragment fragment, TextView descriptionView) {
        this.fragment = fragment;
        this.descriptionView = descriptionView;
    }

    @Override
    public final void accept(Object obj) {
        final Integer emptyState = (Integer) obj;

        // == 1 unboxes the Integer, so 0 and 2, for example, both fall to the default string.
        // getString needs the fragment attached to a context.
        if (emptyState == 1) {
            descriptionView.setText(fragment.getString(R.string.schedule_empty_description_alt));
        } else {
            descriptionView.setText(fragment.getString(R.string.schedule_empty_description));
        }
    }
}
