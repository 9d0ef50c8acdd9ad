package app.ui.consumers;

import app.flow.FormViewModel;

import io.reactivex.functions.Consumer;

/**
 * Pushes each text change into landingFormModel.textInput.
 */
public final class LandingFormTextForwarder implements Consumer {
    public final FormViewModel landingFormModel;
    
    @Override
    public final void accept(Object obj) {
        CharSequence text = (CharSequence) obj;
        // toString() stores a String snapshot rather than the view's own text object.
        this.landingFormModel.textInput.onNext(text.toString());
    }
    
    public LandingFormTextForwarder(FormViewModel formViewModel) {
        this.landingFormModel = formViewModel;
    }
}
