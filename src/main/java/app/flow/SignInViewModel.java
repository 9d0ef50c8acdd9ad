package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;
import com.raldetec.renroto.services.requests.SignInRequest;

import g.a.r.b;

/**
 * Exposes the sign-in inputs and results as public fields for the view to bind to. Email sign-in
 * and Instagram token sign-in each have their own chain.
 */
public class SignInViewModel extends BaseViewModel {
    public final b<String> emailInput = new b<String>();
    public final b<String> passwordInput = new b<String>();
    public final b<Object> signInTrigger = new b<Object>();
    public final b<Object> signInResult = new b<Object>();
    public final b<Boolean> isLoading = new b<Boolean>();
    public final b<Boolean> isAuthorized = new b<Boolean>();
    public final b<Boolean> isInstagramLoading = new b<Boolean>();
    public final b<User> signedInUser = new b<User>();
    public final b<String> errorMessage = new b<String>();
    public final b<String> lastEmail = new b<String>();
    public final b<Boolean> isSignedIn = new b<Boolean>();
    public final b<String> instagramToken = new b<String>();
    public final b<User> instagramUser = new b<User>();
    public final b<String> instagramError = new b<String>();

    public final BaseViewModel.EmptyOnError<User> errorHandler = new BaseViewModel.EmptyOnError<User>() {
        @Override
        public g.a.k_2<? extends User> a(Throwable throwable) {
            String message = errorMessage(throwable);
            errorMessage.e(message);
            // The error is reported above, so the stream continues with the shared empty source
            return (g.a.k_2<? extends User>) (g.a.k_2) g.a.o.e.e.b.a;
        }
    };

    public SignInViewModel(RenroToApplication application) {
        super(application);

        // Each email and password pair becomes a new SignInRequest.
        final g.a.e_2<SignInRequest> initialRequests = g.a.e_2.g(emailInput, passwordInput, SignInRequest::new);

        signInTrigger.l(AlwaysTrueFunction.INSTANCE).d(signInResult);
        // Requests go through SignInValidator, and the resulting users feed signedInUser.
        signInTrigger.q(initialRequests, SignInRequestSelector.INSTANCE)
            .k(new SignInValidator(this))
            .d(signedInUser);

        // Only the first handler is custom. Keeping the handle in disposables ties this
        // subscription to the view model's lifetime.
        g.a.m.b signInSuccessDisposable = signedInUser.n(new LoginSuccessHandler2(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
        disposables.c(signInSuccessDisposable);

        signedInUser.l(UserAlwaysFalse.INSTANCE).d(isSignedIn);
        errorMessage.m(g.a.l.b.a.a()).d(lastEmail);
        // isSignedIn has two sources: signed-in users and, through lastEmail, error messages.
        lastEmail.l(ConstantFalseStringMapper.INSTANCE).d(isSignedIn);

        // Unlike the email chain, this one supplies its own error consumer, ErrorReporter.
        g.a.m.b instagramDisposable = instagramToken.l(InstagramSignInRequest::new)
            .k(new InstagramSignInMapper(this))
            .m(g.a.l.b.a.a())
            .n(new UserLoginConsumer(this), new ErrorReporter(this), g.a.o.b.a.c, g.a.o.b.a.d);
        disposables.c(instagramDisposable);
    }
}
