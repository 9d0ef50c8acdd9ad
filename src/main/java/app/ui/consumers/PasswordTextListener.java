package app.ui.consumers;

import app.flow.UserViewModel;

public final class PasswordTextListener implements g.a.n.d_2 {
    public final UserViewModel viewModel;

    public PasswordTextListener(UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Object o) {
        // The CharSequence is copied into a String. A null value throws.
        viewModel.emailSubject.e(((CharSequence) o).toString());
    }
}
