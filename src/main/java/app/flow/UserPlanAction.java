package app.flow;

import app.renroto.data.AnalyticsTracker;

import com.raldetec.renroto.models.User;

/* User */
public final class UserPlanAction implements io.reactivex.functions.Consumer {

    public final UserViewModel owner;

    public UserPlanAction(UserViewModel userViewModel) {
        this.owner = userViewModel;
    }

    /**
     * Stores the user, passes its plan to the analytics tracker under the key "plan", and only
     * then sends the user to savedUserSubject.
     */
    @Override
    public final void accept(Object obj) {
        UserViewModel viewModel = this.owner;
        User user = (User) obj;
        viewModel.application.mediaRepository.setCurrentUser(user);
        AnalyticsTracker analyticsTracker = viewModel.application.analyticsTracker;
        String str = user.plan;
        analyticsTracker.analytics.setUserProperty("plan", str);
        viewModel.savedUserSubject.onNext(user);
    }

}
