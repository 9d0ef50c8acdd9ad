/*
 * Feeds text changes from the landing page form's website field into the form view model's
 * websiteText subject.
 */
package app.ui.consumers;

import app.flow.FormViewModel;

import io.reactivex.functions.Consumer;

public final class LandingPageWebsiteTextListener implements Consumer {
    public final FormViewModel form;

    public LandingPageWebsiteTextListener(final FormViewModel form) {
        this.form = form;
    }

    /**
     * Pushes an immutable String copy of the emitted text into websiteText.
     */
    @Override public final void accept(final Object o) {
        // Throws for a value that is not a CharSequence. Empty text passes on as an empty String.
        CharSequence sequence = (CharSequence) o;
        this.form.websiteText.onNext(sequence.toString());
    }
}
