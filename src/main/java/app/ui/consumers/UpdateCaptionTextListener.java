/*
 * Feeds caption edits from the update screen into the update view model's captions subject.
 */
package app.ui.consumers;

import app.flow.UpdateViewModel;

import io.reactivex.functions.Consumer;

public final class UpdateCaptionTextListener implements Consumer {
    public final UpdateViewModel form;

    public UpdateCaptionTextListener(final UpdateViewModel form) {
        this.form = form;
    }

    /**
     * Copies the emitted text into an immutable String before pushing it to captions.
     */
    @Override public final void accept(final Object o) {
        // The cast throws for a value that is not a CharSequence. Empty text passes on as an empty
        // String.
        CharSequence sequence = (CharSequence) o;
        this.form.captions.onNext(sequence.toString());
    }
}
