package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;

public class SessionViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<String> accessToken = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> tokenPresent = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<String> tokenValue = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> identityPresent = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Identity> identityValue = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> premiumSubject;

    public SessionViewModel(RenroToApplication application, Identity identity) {
        super(application);

        // Every identity stream below starts from the identity passed to this constructor.
        io.reactivex.Observable<Identity> currentIdentity = io.reactivex.subjects.BehaviorSubject.createDefault(identity);

        // premiumSubject starts false until the user relay delivers a user that passes
        // IdentityPresentPredicate.
        premiumSubject = io.reactivex.subjects.BehaviorSubject.createDefault(false);

        currentIdentity.map(new IdentityUrlFunction(this))
                .subscribe(accessToken);


        // Each copyRequests signal takes the linkUrl, through StringPicker, into clipboardText.
        tokenPresent.withLatestFrom(accessToken, StringPicker.INSTANCE)
                .subscribe(tokenValue);


        identityPresent.withLatestFrom(currentIdentity, IdentityIgnoreFlagMapper.INSTANCE)
                .subscribe(identityValue);


        // premium state of the current user

        application.mediaRepository.userRelay
                .filter(IdentityPresentPredicate.INSTANCE)
                .map(UserExtractor.INSTANCE)
                .map((io.reactivex.functions.Function<User, Boolean>) User::isPremium)
                .subscribe(premiumSubject);
    }
}
