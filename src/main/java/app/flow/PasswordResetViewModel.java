package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.services.requests.ResetPasswordRequest;

import g.a.r.b;

public class PasswordResetViewModel extends BaseViewModel {
    public final b<String> emailSubject = new b<>();
    public final b<Boolean> loadingSubject = new b<>();
    public final b<String> resultSubject = new b<>();

    public PasswordResetViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // emailStream is used twice: once by ForgotPasswordConsumer, and once below to build a
        // reset request.
        g.a.e_2 emailStream = this.loadingSubject.q(this.emailSubject, StringSelector.INSTANCE);
        this.disposables.c(emailStream.n(new ForgotPasswordConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        // Each email becomes a ResetPasswordRequest and is sent by PasswordResetSender.
        // MessageTextMapper's output reaches resultSubject.
        emailStream.l((g.a.n.g_2<String, ResetPasswordRequest>) ResetPasswordRequest::new).p(new PasswordResetSender(this)).m(g.a.l.b.a.a()).l(MessageTextMapper.INSTANCE).d(this.resultSubject);
    }
}
