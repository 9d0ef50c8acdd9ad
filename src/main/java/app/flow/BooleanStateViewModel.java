package app.flow;

import com.raldetec.renroto.RenroToApplication;

public class BooleanStateViewModel extends BaseViewModel {
    public final g.a.r.a<Boolean> isEnabled = new g.a.r.a<Boolean>();

    public BooleanStateViewModel(RenroToApplication application) {
        super(application);

        // Mirrors the shared syncManager.accessTokenPresent into this screen's own subject.
        this.application.syncManager.accessTokenPresent.d(isEnabled);
    }
}
