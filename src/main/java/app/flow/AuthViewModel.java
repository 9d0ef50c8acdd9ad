package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;

import f.h.a.d.adapter.AccountsAdapter;
import f.h.a.d.adapter.identity.AccountIdentities;

import g.a.r.b;

/**
 * The dashboard's view model: the signed-in user with the drawer's accounts, the current identity,
 * adding and removing accounts, the temporary e-mail prompt and the push installation. Every
 * subscription that acts (server calls, repository writes) is added to disposables.
 */
public class AuthViewModel extends BaseViewModel implements AccountsAdapter.AccountsListener {
    public final b<Boolean> accessTokenReceived = new b<>();
    public final b<String> instagramAccessToken = new b<>();
    public final b<Boolean> refresh = new b<>();
    public final b<Boolean> refreshSubject = new b<>();
    public final b<Boolean> signalSubject = new b<>();
    public final b<Boolean> subscriptionFlag = new b<>();
    public final b<Identity> identitySubject = new b<>();
    public final g.a.r.a<Boolean> emailDialogShownSubject = g.a.r.a.s(false);
    public final b<String> messages = new b<>();
    public final b<User> addAccount = new b<>();
    public final b<User> editAccounts = new b<>();
    public final b<Identity> identitySelected = new b<>();
    public final b<Identity> removeIdentity = new b<>();
    public final g.a.r.a<Boolean> loadingSubject = g.a.r.a.s(false);
    public final g.a.r.a<Boolean> identityLoading = g.a.r.a.s(false);

    public final g.a.r.a<AccountIdentities> accounts = new g.a.r.a<>();
    public final b<Boolean> openDrawer = new b<>();
    public final g.a.r.a<Identity> identity = new g.a.r.a<>();
    public final g.a.r.a<Boolean> viewState = new g.a.r.a<>();
    public final b<String> fetchError = new b<>();
    public final b<String> createIdentityError = new b<>();
    public final b<String> showEmailDialog = new b<>();
    public final b<Boolean> openWelcome = new b<>();
    public final b<User> openInstagramLogin = new b<>();
    public final b<Identity> removeAccount = new b<>();

    public final BaseViewModel.EmptyOnError<User> errorHandler = new BaseViewModel.EmptyOnError<User>() {
        @Override
        public g.a.k_2<? extends User> a(Throwable throwable) {
            // A failed user request shows the cover view; the stream waits for the next request.
            fetchError.e(errorMessage(throwable));
            return (g.a.k_2<? extends User>) (g.a.k_2) g.a.o.e.e.b.a;
        }
    };

    public final BaseViewModel.EmptyOnError<Identity> errorFallback = new BaseViewModel.EmptyOnError<Identity>() {
        @Override
        public g.a.k_2<? extends Identity> a(Throwable throwable) {
            // A failed link or removal is reported as a message; the stream waits for the next one.
            createIdentityError.e(errorMessage(throwable));
            return (g.a.k_2<? extends Identity>) (g.a.k_2) g.a.o.e.e.b.a;
        }
    };

    public AuthViewModel(RenroToApplication application) {
        super(application);

        g.a.n.d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        g.a.n.d_2<Object> onSubscribe = g.a.o.b.a.d;

        // Resume and the cover's retry both fetch the user; UserFetchedAction stores it and the
        // installation is registered from the same result.
        this.signalSubject.d(this.refresh);
        b fetchedUser = new b<>();
        this.refresh.p(new ProfileFetchMapper(this)).m(g.a.l.b.a.a()).d(fetchedUser);
        this.disposables.c(fetchedUser.n(new UserFetchedAction(this), onError, onComplete, onSubscribe));
        this.disposables.c(fetchedUser.l(InstallationFactory.INSTANCE).j(InstallationReadyPredicate.INSTANCE).k(new InstallationUploader(this)).n(InstallationLogger.INSTANCE, onError, onComplete, onSubscribe));

        // The stored user, whenever there is one.
        g.a.e_2<User> users = this.application.syncManager.userRelay.j(AccountPresentFilter.INSTANCE).l(UserExtractor.INSTANCE);

        // Each user is matched with the stored identity id (UserIdentityMatcher makes one current),
        // then marked for editing and for the current identity before it reaches accounts.
        g.a.r.a<Boolean> editing = g.a.r.a.s(false);
        g.a.e_2<AccountIdentities> identities = g.a.e_2.g(users.q(this.application.syncManager.identityIdRelay, new UserIdentityMatcher(this)), editing, EditingAccountsSetter.INSTANCE);
        this.disposables.c(g.a.e_2.g(this.application.syncManager.identityRelay, identities, new IdentityDataUpdater(this)).n(this.accounts::e, onError, onComplete, onSubscribe));
        this.application.syncManager.identityRelay.d(this.identity);
        // The connect view shows while the user has no identity.
        users.l((g.a.n.g_2<User, Boolean>) user -> user.identities.isEmpty()).d(this.viewState);

        // The edit button toggles the remove buttons.
        this.editAccounts.q(editing, ToggleCombiner.INSTANCE).d(editing);

        // Tapping the current identity opens the drawer; picking one makes it current and closes it.
        this.refreshSubject.d(this.openDrawer);
        this.disposables.c(this.identitySelected.n(new IdentityAccountClickAction(this), onError, onComplete, onSubscribe));
        this.identitySelected.l(FalseIdentityMapper.INSTANCE).d(this.openDrawer);

        // Add account (drawer) and connect (no identity) both open the Instagram flow.
        this.addAccount.d(this.openInstagramLogin);
        this.subscriptionFlag.q(users, UserSelector2.INSTANCE).d(this.openInstagramLogin);

        // The token from Instagram links a new identity, which is added to the user and made
        // current.
        this.accessTokenReceived.d(this.identityLoading);
        this.disposables.c(this.instagramAccessToken.l(InstagramSignInRequest::new).p(new InstagramSignInUploader(this)).m(g.a.l.b.a.a()).q(this.application.syncManager.userRelay, new IdentityAddMapper(this)).n(new IdentityCreatedConsumer(this), onError, onComplete, onSubscribe));

        // Remove asks first (removeAccount); a confirmed identity is deleted on the server, taken
        // out of the user, and a remaining identity is made current.
        this.removeIdentity.d(this.removeAccount);
        this.disposables.c(this.identitySubject.p((g.a.n.g_2<Identity, Object>) removed -> this.application.accountStore.deleteIdentity(removed.id).d(removed).c(this.errorFallback)).m(g.a.l.b.a.a()).q(this.application.syncManager.userRelay, new IdentityRemover(this)).n(new UserSignInConsumer(this, this.loadingSubject), onError, onComplete, onSubscribe));

        // A temporary e-mail asks for a real one, once; the entered e-mail is saved on the user.
        users.j(TempEmailPredicate.INSTANCE).q(this.emailDialogShownSubject, BooleanPassCombiner.INSTANCE).j(NotFlagPredicate.INSTANCE).l((g.a.n.g_2<Boolean, String>) shown -> "photographer").d(this.showEmailDialog);
        this.disposables.c(this.messages.q(users, EmailUpdater.INSTANCE).p(new UserEmailUpdater2(this)).m(g.a.l.b.a.a()).n(new SaveEmailConsumer(this), onError, onComplete, onSubscribe));

        // Signed out (no access token): back to the welcome screen.
        this.application.syncManager.accessTokenPresent.j(NotFlagPredicate.INSTANCE).d(this.openWelcome);
    }
}
