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
        // Calls resetPassword on the account store's preferences; a failed request ends in the
        // plain EmptyOnError, so the next reset still goes out.
        return app.support.util.outline.Outlines.toObservable(presenter.application.accountStore.service
                .resetPassword(request)
                .f(a.b)
                .c(new BaseViewModel.EmptyOnError<>()));
    }
}
