package app.flow;

import com.raldetec.renroto.services.requests.ResetPasswordRequest;

import io.reactivex.schedulers.Schedulers;

public final class PasswordResetSender implements io.reactivex.functions.Function<ResetPasswordRequest, Object> {
    public final PasswordResetViewModel owner;

    public PasswordResetSender(PasswordResetViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(final ResetPasswordRequest request) {
        // Calls resetPassword on the API client's service; a failed request ends in the
        // plain EmptyOnError, so the next reset still goes out.
        return owner.application.apiClient.service
                .resetPassword(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(new BaseViewModel.EmptyOnError<>());
    }
}
