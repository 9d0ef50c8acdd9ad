package app.flow;

import com.raldetec.renroto.models.User;

public final class UserSaveHandler implements g.a.n.d_2 {
    public final BillingViewModel viewModel;
    @Override
    public final void a(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        User user = (User) obj;
        // The received user becomes the current user in syncManager; the view model only gives
        // access to it.
        baseViewModel.application.syncManager.setCurrentUser(user);
    }

    public UserSaveHandler(BillingViewModel billingViewModel) {
        this.viewModel = billingViewModel;
    }
}
