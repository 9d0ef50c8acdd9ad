/*
 * Feeds edits of the sign-up password field into the sign-up view model, one String per change.
 */
package app.ui.consumers;

import app.flow.SignUpViewModel;

import io.reactivex.functions.Consumer;

public final class SignUpPasswordTextListener implements Consumer {
    public final SignUpViewModel form;

    public SignUpPasswordTextListener(final SignUpViewModel form) {
        this.form = form;
    }

    /**
     * Pushes an immutable String copy of the emitted text into the sign-up password stream.
     */
    @Override public final void accept(final Object o) {
        // Throws for a value that is not a CharSequence. The text passes on untrimmed and
        // unchecked.
        CharSequence sequence = (CharSequence) o;
        this.form.passwordSubject.onNext(sequence.toString());
    }
}
