package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;

import g.a.r.b;

public class UserViewModel extends BaseViewModel {
    public final g.a.r.a<User> userSubject = new g.a.r.a<>();
    public final b<String> emailSubject = new b<>();
    public final b<String> passwordSubject = new b<>();
    public final b<Boolean> allowEmailsSubject = new b<>();
    public final b<Boolean> ignoreFlagSubject = new b<>();
    public final b<User> savedUserSubject = new b<>();

    public UserViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // The stored user is loaded once at construction and handed to UserStoreConsumer.
        this.disposables.c(app.support.util.outline.Outlines.toObservable(this.application.accountStore.getUser()).b(g.a.l.b.a.a()).d(new UserStoreConsumer(this), g.a.o.b.a.e));
        // Only relay entries passing NonNullPredicate reach userSubject, as extracted by
        // UserExtractor.
        this.disposables.c(this.application.syncManager.userRelay.j(NonNullPredicate.INSTANCE).l(UserExtractor.INSTANCE).n((g.a.n.d_2<User>) this.userSubject::e, g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        g.a.r.a editedUser = new g.a.r.a<>();
        // editedUser starts from userSubject. The email, password and allow-emails updaters feed
        // their results back into it, so edits accumulate.
        this.userSubject.d(editedUser);
        this.emailSubject.q(editedUser, UserEmailUpdater.INSTANCE).d(editedUser);
        this.passwordSubject.q(editedUser, PasswordUpdater.INSTANCE).d(editedUser);
        this.allowEmailsSubject.q(editedUser, UserAllowEmailsMapper.INSTANCE).d(editedUser);
        // The ignore flag saves the edited user through UpdateUserFunction, and UserPlanAction
        // handles the result.
        this.disposables.c(this.ignoreFlagSubject.q(editedUser, UserIgnoreFlagMapper.INSTANCE).p(new UpdateUserFunction(this)).m(g.a.l.b.a.a()).n(new UserPlanAction(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
    }
}
