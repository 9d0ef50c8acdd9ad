package app.ui.consumers;

import app.flow.FormViewModel;

import io.reactivex.functions.Consumer;

public final class OrderFormConsumer implements Consumer {
    public final FormViewModel form;

    public OrderFormConsumer(final FormViewModel form) {
        this.form = form;
    }

    /**
     * Pushes an immutable String copy of the emitted text into primaryText.
     */
    @Override public final void accept(final Object o) {
        CharSequence sequence = (CharSequence) o;
        this.form.primaryText.onNext(sequence.toString());
    }
}
