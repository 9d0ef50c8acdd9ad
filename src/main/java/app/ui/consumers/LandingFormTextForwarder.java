/*
 * Bridges the landing page form's text-change stream into the form view model, converting each
 * CharSequence to a String before it is emitted.
 */
package app.ui.consumers;

import app.flow.FormViewModel;

import io.reactivex.functions.Consumer;

/**
 * Pushes each text change into viewModel.domainText.
 */
public final class LandingFormTextForwarder implements Consumer {
    public final FormViewModel viewModel;
    
    @Override
    public final void accept(Object obj) {
        CharSequence text = (CharSequence) obj;
        this.viewModel.domainText.onNext(text.toString());
    }
    
    public LandingFormTextForwarder(FormViewModel formViewModel) {
        this.viewModel = formViewModel;
    }
}
