package app.ui.consumers;

import app.flow.FormViewModel;

import io.reactivex.functions.Consumer;

public final class OrderFormSecondaryConsumer implements Consumer {
    public final FormViewModel form;

    public OrderFormSecondaryConsumer(final FormViewModel form) {
        this.form = form;
    }

    /**
     * Pushes an immutable String copy of the emitted text into secondaryText.
     */
    @Override public final void accept(final Object o) {
        CharSequence sequence = (CharSequence) o;
        this.form.secondaryText.onNext(sequence.toString());
    }
}
