/*
 * Forwards text changes as Strings to the user view model's emailSubject.
 */
package app.ui.consumers;

import app.flow.UserViewModel;

public final class PasswordTextListener implements io.reactivex.functions.Consumer {
    public final UserViewModel viewModel;

    public PasswordTextListener(UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // A null value throws before anything is sent.
        viewModel.emailSubject.onNext(((CharSequence) o).toString());
    }
}
