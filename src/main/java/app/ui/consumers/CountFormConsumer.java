package app.ui.consumers;

import app.flow.TimeZonesViewModel;

import io.reactivex.functions.Consumer;

public final class CountFormConsumer implements Consumer {
    public final TimeZonesViewModel form;

    public CountFormConsumer(final TimeZonesViewModel form) {
        this.form = form;
    }

    @Override public final void accept(final Object o) {
        // The value is unboxed to int, so a null value throws before offsetChanges is updated.
        int value = (Integer) o;
        this.form.offsetChanges.onNext(value);
    }
}
