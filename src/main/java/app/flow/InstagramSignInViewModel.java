/*
 * Instagram sign-in pipeline: each auth code becomes a sign-in request, is run through
 * InstagramSignInMapper, and the result goes to LoginSuccessHandler or ErrorHandler.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;
import com.raldetec.renroto.services.requests.InstagramSignInRequest;

import io.reactivex.subjects.PublishSubject;

public class InstagramSignInViewModel extends BaseViewModel {
    public final PublishSubject<String> authCodes = PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<User> users = PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<String> errorMessages = PublishSubject.create();

    public InstagramSignInViewModel(final RenroToApplication application) {
        super(application);
        // switchMapSingle drops the result of an earlier sign-in still in flight when a newer code
        // arrives; results are delivered on the Android main thread.
        final io.reactivex.disposables.Disposable disposable = authCodes.map(InstagramSignInRequest::new).switchMapSingle(new InstagramSignInMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginSuccessHandler(this), new ErrorHandler(this));
        disposables.add(disposable);
    }
}
