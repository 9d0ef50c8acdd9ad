/*
 * Feeds edits of the product amount field into the product view model as unparsed String text.
 */
package app.ui.consumers;

import app.flow.ProductViewModel;

import io.reactivex.functions.Consumer;

public final class ProductAmountTextListener implements Consumer {
    public final ProductViewModel form;

    public ProductAmountTextListener(final ProductViewModel form) {
        this.form = form;
    }

    /**
     * Pushes an immutable String copy of the emitted text into the view model's amount text.
     */
    @Override public final void accept(final Object o) {
        // A value that is not a CharSequence throws on the cast. The text is not trimmed here, nor
        // checked as a number.
        CharSequence sequence = (CharSequence) o;
        this.form.amountText.onNext(sequence.toString());
    }
}
