/*
 * Forwards the selected time zone index from a picker to the time zones view model's
 * timezoneSelections subject.
 */
package app.ui.consumers;

import app.flow.TimeZonesViewModel;

import io.reactivex.functions.Consumer;

public final class TimeZoneSelectionListener implements Consumer {
    public final TimeZonesViewModel form;

    public TimeZoneSelectionListener(final TimeZonesViewModel form) {
        this.form = form;
    }

    @Override public final void accept(final Object o) {
        // The value is unboxed to int, so a null value throws before timezoneSelections is updated.
        int value = (Integer) o;
        // The int is boxed again for onNext, so the subject receives an Integer equal to the
        // input.
        this.form.timezoneSelections.onNext(value);
    }
}
