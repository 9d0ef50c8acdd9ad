package app.ui.consumers;

import app.flow.AuthViewModel;

/**
 * Forwards each received string into the view model's messages stream unchanged.
 */
public final class MessageConsumer implements g.a.n.d_2<String> {
    public final AuthViewModel viewModel;

    public MessageConsumer(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(String s) {
        viewModel.messages.e(s);
    }
}
