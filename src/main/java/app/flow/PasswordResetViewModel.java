/*
 * Runs a password reset: each send request takes the latest email entered and passes it to
 * ForgotPasswordConsumer. The same email also becomes a ResetPasswordRequest, which
 * PasswordResetSender sends; the reply is mapped to message text on resultSubject.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.services.requests.ResetPasswordRequest;

import io.reactivex.subjects.PublishSubject;

public class PasswordResetViewModel extends BaseViewModel {
    public final PublishSubject<String> emailSubject = PublishSubject.create();
    public final PublishSubject<Boolean> sendRequests = PublishSubject.create();
    public final PublishSubject<String> resultSubject = PublishSubject.create();

    public PasswordResetViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // Send requests made before any email has been entered are dropped by withLatestFrom.
        io.reactivex.Observable emailStream = this.sendRequests.withLatestFrom(this.emailSubject, StringSelector.INSTANCE);
        this.disposables.add(emailStream.subscribe(new ForgotPasswordConsumer(this)));
        emailStream.map((io.reactivex.functions.Function<String, ResetPasswordRequest>) ResetPasswordRequest::new).switchMapSingle(new PasswordResetSender(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(MessageTextMapper.INSTANCE).subscribe(this.resultSubject);
    }
}
