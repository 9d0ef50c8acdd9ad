package app.ui.consumers;

import app.flow.SignUpViewModel;

import io.reactivex.functions.Consumer;

/**
 * Pushes each text change into formModel.emailSubject as a String.
 */
public final class FormTextForwarder implements Consumer {
    public final SignUpViewModel formModel;
    
    @Override
    public final void accept(Object obj) {
        CharSequence text = (CharSequence) obj;
        // toString() takes an immutable snapshot of the current text.
        this.formModel.emailSubject.onNext(text.toString());
    }
    
    public FormTextForwarder(SignUpViewModel signUpViewModel) {
        this.formModel = signUpViewModel;
    }
}
