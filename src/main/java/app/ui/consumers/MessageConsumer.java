/*
 * Forwards each emitted string into the auth view model's entered-email stream, so text from any
 * source counts as an email entry.
 */
package app.ui.consumers;

import app.flow.AuthViewModel;

public final class MessageConsumer implements io.reactivex.functions.Consumer<String> {
    public final AuthViewModel viewModel;

    public MessageConsumer(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(String s) {
        viewModel.enteredEmails.onNext(s);
    }
}
