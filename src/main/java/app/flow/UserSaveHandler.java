package app.flow;

import com.raldetec.renroto.models.User;

public final class UserSaveHandler implements io.reactivex.functions.Consumer {
    public final BillingViewModel viewModel;
    @Override
    public final void accept(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        User user = (User) obj;
        // The received user becomes the current user in mediaRepository; the view model only gives
        // access to it.
        baseViewModel.application.mediaRepository.setCurrentUser(user);
    }

    public UserSaveHandler(BillingViewModel billingViewModel) {
        this.viewModel = billingViewModel;
    }
}
