/*
 * Holds one enabled flag for a screen, fed from the repository when the view model is constructed.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;

public class BooleanStateViewModel extends BaseViewModel {
    /**
     * Because this is a BehaviorSubject, a late subscriber still gets the latest value, and
     * completion or errors from accessTokenPresent pass through too.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> isEnabled = io.reactivex.subjects.BehaviorSubject.create();

    public BooleanStateViewModel(RenroToApplication application) {
        super(application);

        // Mirrors the shared mediaRepository.accessTokenPresent into this screen's own subject.
        this.application.mediaRepository.accessTokenPresent.subscribe(isEnabled);
    }
}
