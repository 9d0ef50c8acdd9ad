/*
 * Everything is wired once in the constructor: values the screen pushes into the input subjects
 * flow through repository relays and api client calls to the output subjects it observes. Outputs
 * a late subscriber must still see (accounts, identity, viewState and the loading and dialog
 * flags) are BehaviorSubjects, the rest PublishSubjects. Fetches, sign-ins, removals and e-mail
 * saves run inside switchMapSingle, so a newer request discards an older reply. The two error
 * handlers turn a failure into a message plus a source that never emits, keeping the outer stream
 * alive. A local editing flag and a local fetchedUser subject link steps within the constructor.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;

import app.ui.adapter.AccountsAdapter;
import app.ui.adapter.identity.AccountIdentities;

import io.reactivex.subjects.PublishSubject;

/**
 * The dashboard's view model: the signed-in user with the drawer's accounts, the current identity,
 * adding and removing accounts, the temporary e-mail prompt and the push installation. Every
 * subscription that acts (server calls, repository writes) is added to disposables.
 */
public class AuthViewModel extends BaseViewModel implements AccountsAdapter.AccountsListener {
    public final PublishSubject<Boolean> accessTokenReceived = PublishSubject.create();
    public final PublishSubject<String> instagramAccessToken = PublishSubject.create();
    public final PublishSubject<Boolean> refresh = PublishSubject.create();
    public final PublishSubject<Boolean> identityClicks = PublishSubject.create();
    public final PublishSubject<Boolean> coverRetries = PublishSubject.create();
    public final PublishSubject<Boolean> connectClicks = PublishSubject.create();
    public final PublishSubject<Identity> removeConfirmed = PublishSubject.create();
    /**
     * Starts false; the prompt stream only reads its latest value through withLatestFrom, and this
     * constructor never writes it.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> emailDialogShownSubject = io.reactivex.subjects.BehaviorSubject.createDefault(false);
    public final PublishSubject<String> enteredEmails = PublishSubject.create();
    public final PublishSubject<User> addAccount = PublishSubject.create();
    public final PublishSubject<User> editAccounts = PublishSubject.create();
    public final PublishSubject<Identity> identitySelected = PublishSubject.create();
    public final PublishSubject<Identity> removeIdentity = PublishSubject.create();
    /**
     * Starts false and is handed to UserSignInConsumer, which receives each removal result.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> loadingSubject = io.reactivex.subjects.BehaviorSubject.createDefault(false);
    public final io.reactivex.subjects.BehaviorSubject<Boolean> identityLoading = io.reactivex.subjects.BehaviorSubject.createDefault(false);

    /**
     * Empty until the current identity and a matched user both exist, so the drawer list shows
     * nothing before then.
     */
    public final io.reactivex.subjects.BehaviorSubject<AccountIdentities> accounts = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<Boolean> openDrawer = PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Identity> identity = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Carries true for a user with no identities and false otherwise; it has no value until the
     * first stored user.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> viewState = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<String> fetchError = PublishSubject.create();
    public final PublishSubject<String> createIdentityError = PublishSubject.create();
    public final PublishSubject<String> showEmailDialog = PublishSubject.create();
    public final PublishSubject<Boolean> openWelcome = PublishSubject.create();
    public final PublishSubject<User> openInstagramLogin = PublishSubject.create();
    public final PublishSubject<Identity> removeAccount = PublishSubject.create();

    public final BaseViewModel.EmptyOnError<User> errorHandler = new BaseViewModel.EmptyOnError<User>() {
        @Override
        public io.reactivex.SingleSource<? extends User> apply(Throwable throwable) {
            // A failed user request shows the cover view; the stream waits for the next request.
            fetchError.onNext(errorMessage(throwable));
            return io.reactivex.Single.never();
        }
    };

    /**
     * Applied to each delete call inside the removal switchMap, so a failure ends only that one
     * request.
     */
    public final BaseViewModel.EmptyOnError<Identity> errorFallback = new BaseViewModel.EmptyOnError<Identity>() {
        @Override
        public io.reactivex.SingleSource<? extends Identity> apply(Throwable throwable) {
            // A failed link or removal is reported as a message; the stream waits for the next one.
            createIdentityError.onNext(errorMessage(throwable));
            return io.reactivex.Single.never();
        }
    };

    public AuthViewModel(RenroToApplication application) {
        super(application);

        // Resume and the cover's retry both fetch the user; UserFetchedAction stores it and the
        // installation is registered from the same result.
        this.coverRetries.subscribe(this.refresh);
        // One fetch feeds two subscribers through this subject, so storing the user and
        // registering the installation share a single server call.
        PublishSubject fetchedUser = PublishSubject.create();
        // switchMapSingle drops the reply of a fetch still running when refresh fires again, so
        // only the latest request's user arrives, on the main thread.
        this.refresh.switchMapSingle(new ProfileFetchMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(fetchedUser);
        this.disposables.add(fetchedUser.subscribe(new UserFetchedAction(this)));
        // flatMapSingle, unlike the switches elsewhere, lets overlapping installation uploads all
        // complete; users that InstallationReadyPredicate rejects are not uploaded.
        this.disposables.add(fetchedUser.map(InstallationFactory.INSTANCE).filter(InstallationReadyPredicate.INSTANCE).flatMapSingle(new InstallationUploader(this)).subscribe(InstallationLogger.INSTANCE));

        // The stored user, whenever there is one.
        io.reactivex.Observable<User> users = this.application.mediaRepository.userRelay.filter(AccountPresentFilter.INSTANCE).map(UserExtractor.INSTANCE);

        // Each user is matched with the stored identity id (UserIdentityMatcher makes one current),
        // then marked for editing and for the current identity before it reaches accounts.
        io.reactivex.subjects.BehaviorSubject<Boolean> editing = io.reactivex.subjects.BehaviorSubject.createDefault(false);
        // A user arriving before identityIdRelay has emitted is dropped by withLatestFrom;
        // toggling editing re-runs EditingAccountsSetter on the last matched value without a new
        // user.
        io.reactivex.Observable<AccountIdentities> identities = io.reactivex.Observable.combineLatest(users.withLatestFrom(this.application.mediaRepository.identityIdRelay, new UserIdentityMatcher(this)), editing, EditingAccountsSetter.INSTANCE);
        // accounts is rebuilt when either the current identity or the matched accounts change,
        // once both have emitted.
        this.disposables.add(io.reactivex.Observable.combineLatest(this.application.mediaRepository.identityRelay, identities, new IdentityDataUpdater(this)).subscribe(this.accounts::onNext));
        this.application.mediaRepository.identityRelay.subscribe(this.identity);
        // The connect view shows while the user has no identity.
        users.map(user -> user.identities.isEmpty()).subscribe(this.viewState);

        // The edit button toggles the remove buttons.
        this.editAccounts.withLatestFrom(editing, ToggleCombiner.INSTANCE).subscribe(editing);

        // Tapping the current identity opens the drawer; picking one makes it current and closes it.
        this.identityClicks.subscribe(this.openDrawer);
        // Subscribed before the drawer mapping below, so this action sees each selection first.
        this.disposables.add(this.identitySelected.subscribe(new IdentityAccountClickAction(this)));
        this.identitySelected.map(FalseIdentityMapper.INSTANCE).subscribe(this.openDrawer);

        // Add account (drawer) and connect (no identity) both open the Instagram flow.
        this.addAccount.subscribe(this.openInstagramLogin);
        // A click before any user is stored emits nothing, since withLatestFrom has no user to
        // pair it with.
        this.connectClicks.withLatestFrom(users, ConnectUserSelector.INSTANCE).subscribe(this.openInstagramLogin);

        // The token from Instagram links a new identity, which is added to the user and made
        // current.
        this.accessTokenReceived.subscribe(this.identityLoading);
        // A newer token cancels a sign-in still running; the result is paired with userRelay's
        // latest raw value, not the filtered users stream, and a result arriving before userRelay
        // has emitted is dropped.
        this.disposables.add(this.instagramAccessToken.map(InstagramSignInRequest::new).switchMapSingle(new InstagramSignInUploader(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).withLatestFrom(this.application.mediaRepository.userRelay, new IdentityAddMapper(this)).subscribe(new IdentityCreatedConsumer(this)));

        // Remove asks first (removeAccount); a confirmed identity is deleted on the server, taken
        // out of the user, and a remaining identity is made current.
        this.removeIdentity.subscribe(this.removeAccount);
        // toSingleDefault turns the finished delete into the removed identity so IdentityRemover
        // knows which one to take out; a second confirmation while a delete runs discards the
        // first reply.
        this.disposables.add(this.removeConfirmed.switchMapSingle(removed -> this.application.apiClient.deleteIdentity(removed.id).toSingleDefault(removed).onErrorResumeNext(this.errorFallback)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).withLatestFrom(this.application.mediaRepository.userRelay, new IdentityRemover(this)).subscribe(new UserSignInConsumer(this, this.loadingSubject)));

        // A temporary e-mail asks for a real one, once; the entered e-mail is saved on the user.
        users.filter(TempEmailPredicate.INSTANCE).withLatestFrom(this.emailDialogShownSubject, BooleanPassCombiner.INSTANCE).filter(NotFlagPredicate.INSTANCE).map(shown -> "photographer").subscribe(this.showEmailDialog);
        // An e-mail entered before any user is stored is dropped; a newer entry discards the reply
        // of a save still running, and the result is consumed on the main thread.
        this.disposables.add(this.enteredEmails.withLatestFrom(users, EmailUpdater.INSTANCE).switchMapSingle(new UserEmailSaver(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SaveEmailConsumer(this)));

        // Signed out (no access token): back to the welcome screen.
        this.application.mediaRepository.accessTokenPresent.filter(NotFlagPredicate.INSTANCE).subscribe(this.openWelcome);
    }
}
