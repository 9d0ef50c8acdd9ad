package app.flow;

import com.raldetec.renroto.services.requests.ResetPasswordRequest;

import g.a.q.a;

public final class PasswordResetSender implements g.a.n.g_2<ResetPasswordRequest, Object> {
    public final PasswordResetViewModel owner;

    public PasswordResetSender(PasswordResetViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object a(final ResetPasswordRequest request) {
        BaseViewModel presenter = this.owner;
        // Calls resetPassword on the account store's preferences; unlike InstagramSignInUploader,
        // no errorFallback is attached here.
        return app.support.util.outline.Outlines.toObservable(presenter.application.accountStore.service
                .resetPassword(request)
                .f(a.b));
    }
}
