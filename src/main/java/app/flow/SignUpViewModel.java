/*
 * Runs sign-up as a chain of subjects. Email and password are combined into a SignUpRequest, and
 * each sign-up request marks the start, takes the latest credentials, and goes through
 * SignUpValidator to produce a user. A produced user feeds EmailLoginSuccessHandler and clears
 * inProgress. An error is turned into a message, moved to the main thread as errorText, and also
 * clears inProgress.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.SignUpRequest;

import io.reactivex.subjects.PublishSubject;

public class SignUpViewModel extends BaseViewModel {

    public final PublishSubject<String> emailSubject = PublishSubject.create();

    public final PublishSubject<String> passwordSubject = PublishSubject.create();

    public final PublishSubject<Object> signUpRequests = PublishSubject.create();

    public final PublishSubject<Object> signUpStarted = PublishSubject.create();

    public final PublishSubject<Boolean> passwordValid = PublishSubject.create();

    public final PublishSubject<Boolean> emailPresent = PublishSubject.create();

    public final PublishSubject<Boolean> emailValid = PublishSubject.create();

    public final PublishSubject<User> userSubject = PublishSubject.create();

    public final PublishSubject<String> errorSubject = PublishSubject.create();

    public final PublishSubject<String> errorText = PublishSubject.create();

    public final PublishSubject<Boolean> inProgress = PublishSubject.create();

    /**
     * Turns a failure into a message on errorSubject instead of an error signal, so the subjects
     * it feeds are not terminated.
     */
    public final BaseViewModel.EmptyOnError<User> emptyOnError = new BaseViewModel.EmptyOnError<User>() {

        @Override
        public io.reactivex.SingleSource<? extends User> apply(Throwable throwable) {
            String message = SignUpViewModel.this.errorMessage(throwable);
            SignUpViewModel.this.errorSubject.onNext(message);
            // never() neither emits nor fails, so no user comes out for the failed attempt, and
            // under switchMapSingle the next request replaces it.
            return io.reactivex.Single.never();
        }

    };

    public SignUpViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // combineLatest emits only after both an email and a password have been entered, and then
        // again on each change to either one.
        io.reactivex.Observable credentials = io.reactivex.Observable.combineLatest(this.emailSubject, this.passwordSubject, SignUpRequest::new);
        // Every request is echoed to signUpStarted through AlwaysTrueSupplier, even one that is
        // later dropped for lack of credentials.
        this.signUpRequests.map(AlwaysTrueSupplier.INSTANCE).subscribe(this.signUpStarted);
        // withLatestFrom drops a request made before both fields have values, and switchMapSingle
        // cancels a pending attempt when a newer request arrives.
        this.signUpRequests.withLatestFrom(credentials, SignUpRequestSelector.INSTANCE).switchMapSingle(new SignUpValidator(this)).subscribe(this.userSubject);
        // The EmailLoginSuccessHandler subscription is stored in disposables with the others.
        io.reactivex.disposables.Disposable userDisposable = this.userSubject.subscribe(new EmailLoginSuccessHandler(this));
        this.disposables.add(userDisposable);
        // A successful user is mapped through UserAlwaysFalse so progress ends on success as well
        // as on error.
        this.userSubject.map(UserAlwaysFalse.INSTANCE).subscribe(this.inProgress);
        // Error strings go on to errorText, and from there into inProgress through
        // ConstantFalseMapper.
        this.errorSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.errorText);
        this.errorText.map(ConstantFalseMapper.INSTANCE).subscribe(this.inProgress);
    }

}
