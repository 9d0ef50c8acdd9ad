/*
 * Drives editing of one Update. A post click emits the current identity on confirmPost; a
 * confirmed post sends the held update through UpdateLoader and emits the result on sentUpdate. A
 * removal request deletes the held update through UpdateRemovalMapper and emits it on
 * removedUpdate. Both results arrive on the main thread.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Update;

import io.reactivex.subjects.PublishSubject;

public class UpdateEditViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<Identity> identitySubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Update> updateSubject = io.reactivex.subjects.BehaviorSubject.create();

    public final PublishSubject<Boolean> postClicks = PublishSubject.create();
    public final PublishSubject<Identity> confirmPost = PublishSubject.create();

    public final PublishSubject<Boolean> postConfirmed = PublishSubject.create();
    public final PublishSubject<Update> sentUpdate = PublishSubject.create();

    public final PublishSubject<Boolean> removalRequests = PublishSubject.create();
    public final PublishSubject<Update> removedUpdate = PublishSubject.create();

    public UpdateEditViewModel(RenroToApplication application, Update update) {
        super(application);

        this.application.mediaRepository.identityRelay.subscribe(identitySubject);
        // Reads identityRelay directly rather than identitySubject; a click before identityRelay
        // has emitted to this subscription is dropped.
        postClicks.withLatestFrom(this.application.mediaRepository.identityRelay, IdentitySelector.INSTANCE).subscribe(confirmPost);
        postConfirmed.withLatestFrom(updateSubject, UpdateFlagCombiner.INSTANCE)
            .flatMapSingle(new UpdateLoader(this))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(sentUpdate);
        // UpdateRemovalMapper calls deleteUpdate with the update's id and emits the same update on
        // success; a failure reaches removedUpdate as onError and ends this pipeline.
        removalRequests.withLatestFrom(updateSubject, UpdateCombiner.INSTANCE)
            .flatMapSingle(new UpdateRemovalMapper(this))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(removedUpdate);

        // Pushed after the pipelines are wired; a null update would throw, since RxJava 2 subjects
        // reject null items.
        updateSubject.onNext(update);
    }

    /**
     * Starts the delete of the held update directly by emitting into removalRequests.
     */
    public void showPrompt() {
        removalRequests.onNext(true);
    }
}
