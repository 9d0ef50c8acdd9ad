package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;

import g.a.r.b;

public class InstagramSignInViewModel extends BaseViewModel {
    public final b<String> authCodes = new b<>();
    public final g.a.r.b<User> users = new b<>();
    public final g.a.r.b<String> tokens = new b<>();

    public InstagramSignInViewModel(final RenroToApplication application) {
        super(application);
        // Each auth code becomes an InstagramSignInRequest and goes through InstagramSignInMapper.
        // Results reach LoginSuccessHandler or ErrorHandler.
        final g.a.m.b disposable = authCodes.l(InstagramSignInRequest::new).p(new InstagramSignInMapper(this)).m(g.a.l.b.a.a()).n(new LoginSuccessHandler(this), new ErrorHandler(this), g.a.o.b.a.c, g.a.o.b.a.d);
        // Kept in disposables so the subscription is tied to this view model.
        disposables.c(disposable);
    }
}
