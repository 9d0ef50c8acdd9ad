/*
 * Wires the sign-in screen's input subjects to sign-in calls and publishes the results. Email and
 * password combine into a request, and each trigger sends the latest request through
 * SignInValidator; the resulting users go to signedInUser, which feeds a success handler and
 * inProgress. Error messages are moved to the main thread as errorText, which also feeds
 * inProgress. A separate path turns Instagram tokens into sign-in calls whose users and errors go
 * to their own consumers.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;
import com.raldetec.renroto.services.requests.SignInRequest;

import io.reactivex.subjects.PublishSubject;

public class SignInViewModel extends BaseViewModel {
    public final PublishSubject<String> emailInput = PublishSubject.create();
    public final PublishSubject<String> passwordInput = PublishSubject.create();
    public final PublishSubject<Object> signInTrigger = PublishSubject.create();
    public final PublishSubject<Object> signInStarted = PublishSubject.create();
    public final PublishSubject<Boolean> passwordValid = PublishSubject.create();
    public final PublishSubject<Boolean> emailPresent = PublishSubject.create();
    public final PublishSubject<Boolean> emailValid = PublishSubject.create();
    public final PublishSubject<User> signedInUser = PublishSubject.create();
    public final PublishSubject<String> errorMessage = PublishSubject.create();
    public final PublishSubject<String> errorText = PublishSubject.create();
    public final PublishSubject<Boolean> inProgress = PublishSubject.create();
    public final PublishSubject<String> instagramToken = PublishSubject.create();
    public final PublishSubject<User> instagramUser = PublishSubject.create();
    public final PublishSubject<String> instagramError = PublishSubject.create();

    /**
     * The method errorMessage(throwable) and the field errorMessage are resolved separately; the
     * computed string goes to the field, which feeds errorText.
     */
    public final BaseViewModel.EmptyOnError<User> errorHandler = new BaseViewModel.EmptyOnError<User>() {
        @Override
        public io.reactivex.SingleSource<? extends User> apply(Throwable throwable) {
            String message = errorMessage(throwable);
            errorMessage.onNext(message);
            // The error is reported above, so the stream continues with a source that never emits
            return io.reactivex.Single.never();
        }
    };

    public SignInViewModel(RenroToApplication application) {
        super(application);

        // Emits a new request whenever either field changes, but only after both have emitted at
        // least once.
        final io.reactivex.Observable<SignInRequest> initialRequests = io.reactivex.Observable.combineLatest(emailInput, passwordInput, SignInRequest::new);

        // This runs for every trigger, including one dropped below because email or password has
        // not emitted yet, so signInStarted can fire without a sign-in call.
        signInTrigger.map(AlwaysTrueFunction.INSTANCE).subscribe(signInStarted);
        signInTrigger.withLatestFrom(initialRequests, SignInRequestSelector.INSTANCE)
            .flatMapSingle(new SignInValidator(this))
            .subscribe(signedInUser);

        io.reactivex.disposables.Disposable signInSuccessDisposable = signedInUser.subscribe(new EmailLoginSuccessHandler(this));
        disposables.add(signInSuccessDisposable);

        signedInUser.map(UserAlwaysFalse.INSTANCE).subscribe(inProgress);
        // Error strings may come from a background thread and are handed to the main thread here.
        errorMessage.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(errorText);
        // inProgress has two sources: signed-in users and, through errorText, error messages.
        errorText.map(ConstantFalseStringMapper.INSTANCE).subscribe(inProgress);

        // An error reaching ErrorReporter ends this subscription, so tokens arriving after a
        // failure are not processed.
        io.reactivex.disposables.Disposable instagramDisposable = instagramToken.map(InstagramSignInRequest::new)
            .flatMapSingle(new InstagramSignInMapper(this))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new UserLoginConsumer(this), new ErrorReporter(this));
        disposables.add(instagramDisposable);
    }
}
