/*
 * Bridges a date picker stream to an update view model, so the view model sees each chosen Joda
 * DateTime.
 */
package app.ui.consumers;

import app.flow.UpdateViewModel;

import io.reactivex.functions.Consumer;

/**
 * Forwards each picked date into the pickedDates stream.
 */
public final class PickedDateForwarder implements Consumer {
    /**
     * Fixed at construction, so every event goes to this same view model.
     */
    public final UpdateViewModel listModel;
    
    @Override
    public final void accept(Object obj) {
        UpdateViewModel model = this.listModel;
        // The cast throws if the stream ever emits a different type.
        org.joda.time.DateTime value = (org.joda.time.DateTime) obj;
        // A null value passes the cast and reaches onNext, which throws in RxJava 2.
        model.pickedDates.onNext(value);
    }
    
    public PickedDateForwarder(UpdateViewModel updateViewModel) {
        this.listModel = updateViewModel;
    }
}
