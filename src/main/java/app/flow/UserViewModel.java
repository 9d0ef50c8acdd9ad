/*
 * Loads the current user and saves edits to it on request. A getUser result goes to
 * UserStoreConsumer on the main thread, while non-null values from the repository's userRelay,
 * mapped by UserExtractor, feed userSubject. editedUser follows userSubject, and the email,
 * password and allow-emails inputs each rewrite its latest value. A save request sends the latest
 * edited user through UpdateUserFunction and hands the reply to UserPlanAction on the main thread.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;

import io.reactivex.subjects.PublishSubject;

public class UserViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<User> userSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<String> emailSubject = PublishSubject.create();
    public final PublishSubject<String> passwordSubject = PublishSubject.create();
    public final PublishSubject<Boolean> allowEmailsSubject = PublishSubject.create();
    public final PublishSubject<Boolean> saveRequests = PublishSubject.create();
    public final PublishSubject<User> savedUserSubject = PublishSubject.create();

    public UserViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        this.disposables.add(this.application.apiClient.getUser().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UserStoreConsumer(this)));
        this.disposables.add(this.application.mediaRepository.userRelay.filter(NonNullPredicate.INSTANCE).map(UserExtractor.INSTANCE).subscribe((io.reactivex.functions.Consumer<User>) this.userSubject::onNext));
        // Edits made before any user arrives are dropped by withLatestFrom; each new userSubject
        // value becomes the base that later edits build on.
        io.reactivex.subjects.BehaviorSubject editedUser = io.reactivex.subjects.BehaviorSubject.create();
        this.userSubject.subscribe(editedUser);
        this.emailSubject.withLatestFrom(editedUser, UserEmailUpdater.INSTANCE).subscribe(editedUser);
        this.passwordSubject.withLatestFrom(editedUser, PasswordUpdater.INSTANCE).subscribe(editedUser);
        this.allowEmailsSubject.withLatestFrom(editedUser, UserAllowEmailsMapper.INSTANCE).subscribe(editedUser);
        this.disposables.add(this.saveRequests.withLatestFrom(editedUser, UserIgnoreFlagMapper.INSTANCE).switchMapSingle(new UpdateUserFunction(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UserPlanAction(this)));
    }
}
