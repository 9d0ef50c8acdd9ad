package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.SignUpRequest;

import g.a.r.b;

/**
 * Sign-up screen state. The constructor wires email and password into requests and routes results,
 * errors and completion between the subjects.
 */
public class SignUpViewModel extends BaseViewModel {

    public final b<String> emailSubject = new b<String>();

    public final b<String> passwordSubject = new b<String>();

    public final b<Object> signUpResultSubject = new b<Object>();

    public final b<Object> signUpTrigger = new b<Object>();

    public final b<Boolean> termsSubject = new b<Boolean>();

    public final b<Boolean> loadingSubject = new b<Boolean>();

    public final b<Boolean> successSubject = new b<Boolean>();

    public final b<User> userSubject = new b<User>();

    public final b<String> errorSubject = new b<String>();

    public final b<String> messageSubject = new b<String>();

    public final b<Boolean> finishedSubject = new b<Boolean>();

    public final BaseViewModel.EmptyOnError<User> emptyOnError = new BaseViewModel.EmptyOnError<User>() {

        // Turns the failure into message text and sends it to errorSubject, then returns the
        // fallback source in place of the error.
        @Override
        public g.a.k_2<? extends User> a(Throwable th) {
            String transform = SignUpViewModel.this.errorMessage(th);
            SignUpViewModel.this.errorSubject.e(transform);
            return (g.a.k_2<? extends User>) (g.a.k_2) g.a.o.e.e.b.a;
        }

    };

    public SignUpViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // SignUpRequest is built from the email and password subjects together.
        g.a.e_2 credentials = g.a.e_2.g(this.emailSubject, this.passwordSubject, SignUpRequest::new);
        this.signUpResultSubject.l(AlwaysTrueSupplier.INSTANCE).d(this.signUpTrigger);
        this.signUpResultSubject.q(credentials, SignUpRequestSelector.INSTANCE).p(new SignUpValidator(this)).d(this.userSubject);
        // The LoginSuccessHandler2 subscription is stored in disposables with the others.
        g.a.m.b userDisposable = this.userSubject.n(new LoginSuccessHandler2(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
        this.disposables.c(userDisposable);
        this.userSubject.l(UserAlwaysFalse.INSTANCE).d(this.finishedSubject);
        // Error strings go on to messageSubject, and from there into finishedSubject through
        // ConstantFalseMapper.
        this.errorSubject.m(g.a.l.b.a.a()).d(this.messageSubject);
        this.messageSubject.l(ConstantFalseMapper.INSTANCE).d(this.finishedSubject);
    }

}
