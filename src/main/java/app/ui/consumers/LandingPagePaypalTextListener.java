/*
 * Feeds text changes from the landing page form's PayPal field into the form view model's
 * paypalText subject.
 */
package app.ui.consumers;

import app.flow.FormViewModel;

import io.reactivex.functions.Consumer;

public final class LandingPagePaypalTextListener implements Consumer {
    public final FormViewModel form;

    public LandingPagePaypalTextListener(final FormViewModel form) {
        this.form = form;
    }

    /**
     * Pushes an immutable String copy of the emitted text into paypalText.
     */
    @Override public final void accept(final Object o) {
        // Throws ClassCastException for a value that is not a CharSequence. A null value throws
        // when toString runs.
        CharSequence sequence = (CharSequence) o;
        this.form.paypalText.onNext(sequence.toString());
    }
}
