/*
 * Bridges the sign-up form's text-change stream to the view model, one String emission per change,
 * in the order the changes arrive.
 */
package app.ui.consumers;

import app.flow.SignUpViewModel;

import io.reactivex.functions.Consumer;

/**
 * Pushes each text change into viewModel.emailSubject as a String.
 */
public final class FormTextForwarder implements Consumer {
    public final SignUpViewModel viewModel;
    
    @Override
    public final void accept(Object obj) {
        CharSequence text = (CharSequence) obj;
        this.viewModel.emailSubject.onNext(text.toString());
    }
    
    public FormTextForwarder(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }
}
