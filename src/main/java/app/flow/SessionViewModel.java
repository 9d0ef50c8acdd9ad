package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.User;

public class SessionViewModel extends BaseViewModel {
    public final g.a.r.a<String> accessToken = new g.a.r.a<>();
    public final g.a.r.b<Boolean> tokenPresent = new g.a.r.b<>();
    public final g.a.r.b<String> tokenValue = new g.a.r.b<>();
    public final g.a.r.b<Boolean> identityPresent = new g.a.r.b<>();
    public final g.a.r.b<Identity> identityValue = new g.a.r.b<>();
    public final g.a.r.a<Boolean> premiumSubject;

    public SessionViewModel(RenroToApplication application, Identity identity) {
        super(application);

        // Every identity stream below starts from the identity passed to this constructor.
        g.a.e_2<Identity> identity$ = g.a.r.a.s(identity);

        // premiumSubject starts false until the user relay delivers a user that passes
        // IdentityPresentPredicate.
        premiumSubject = g.a.r.a.s(false);

        identity$.l(new IdentityUrlFunction(this))
                .d(accessToken);


        // Each tokenPresent signal takes the access token, through StringPicker, into tokenValue.
        tokenPresent.q(accessToken, StringPicker.INSTANCE)
                .d(tokenValue);


        identityPresent.q(identity$, IdentityIgnoreFlagMapper.INSTANCE)
                .d(identityValue);


        // premium state of the current user

        application.syncManager.userRelay
                .j(IdentityPresentPredicate.INSTANCE)
                .l(UserExtractor.INSTANCE)
                .l((g.a.n.g_2<User, Boolean>) User::isPremium)
                .d(premiumSubject);
    }
}
