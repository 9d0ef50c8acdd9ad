/*
 * View model for a session screen built around one fixed identity. It derives the link URL from
 * that identity and copies the URL into clipboardText on each copy request. It forwards the
 * identity on each profile request and mirrors the current user's premium flag from the
 * repository. All wiring happens in the constructor.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;

public class SessionViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<String> linkUrl = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> copyRequests = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<String> clipboardText = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> openProfileRequests = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Identity> openProfile = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> premiumSubject;

    public SessionViewModel(RenroToApplication application, Identity identity) {
        super(application);

        // A BehaviorSubject seeded with the identity, so the URL is derived at once and the
        // withLatestFrom steps below always have a value.
        io.reactivex.Observable<Identity> currentIdentity = io.reactivex.subjects.BehaviorSubject.createDefault(identity);

        // Stays false until userRelay yields a value that passes the filter.
        premiumSubject = io.reactivex.subjects.BehaviorSubject.createDefault(false);

        currentIdentity.map(new IdentityUrlFunction(this))
                .subscribe(linkUrl);


        // Each copyRequests signal takes the linkUrl, through StringPicker, into clipboardText.
        copyRequests.withLatestFrom(linkUrl, StringPicker.INSTANCE)
                .subscribe(clipboardText);


        // Each profile request emits the session identity; the request flag itself is discarded by
        // IdentityIgnoreFlagMapper.
        openProfileRequests.withLatestFrom(currentIdentity, IdentityIgnoreFlagMapper.INSTANCE)
                .subscribe(openProfile);


        // premium state of the current user

        application.mediaRepository.userRelay
                .filter(IdentityPresentPredicate.INSTANCE)
                .map(UserExtractor.INSTANCE)
                .map((io.reactivex.functions.Function<User, Boolean>) User::isPremium)
                .subscribe(premiumSubject);
    }
}
