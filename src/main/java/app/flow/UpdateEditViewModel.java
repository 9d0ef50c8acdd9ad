package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Update;

import g.a.r.b;

/**
 * Edits one Update against the shared current identity. Prompt triggers lead to
 * UpdateRemovalMapper, which deletes the update.
 */
public class UpdateEditViewModel extends BaseViewModel {
    public final g.a.r.a<Identity> identitySubject = new g.a.r.a<Identity>();
    public final g.a.r.a<Update> updateSubject = new g.a.r.a<Update>();

    public final b<Boolean> isSaving = new b<Boolean>();
    public final b<Identity> savedIdentity = new b<Identity>();

    public final b<Boolean> isIdentityReady = new b<Boolean>();
    public final b<Update> updateResult = new b<Update>();

    public final b<Boolean> isPromptShown = new b<Boolean>();
    public final b<Update> updateResultSaved = new b<Update>();

    public UpdateEditViewModel(RenroToApplication application, Update update) {
        super(application);

        this.application.syncManager.identityRelay.d(identitySubject);
        isSaving.q(this.application.syncManager.identityRelay, IdentitySelector.INSTANCE).d(savedIdentity);
        // Pairs each readiness signal with the update and runs it through UpdateLoader.
        isIdentityReady.q(updateSubject, UpdateFlagCombiner.INSTANCE)
            .k(new UpdateLoader(this))
            .m(g.a.l.b.a.a())
            .d(updateResult);
        // Each prompt signal, paired with the update, deletes that update by id.
        isPromptShown.q(updateSubject, UpdateCombiner.INSTANCE)
            .k(new UpdateRemovalMapper(this))
            .m(g.a.l.b.a.a())
            .d(updateResultSaved);

        // The update is emitted last, after every chain that reads updateSubject is wired.
        updateSubject.e(update);
    }

    public void showPrompt() {
        // Starts the removal chain wired in the constructor.
        isPromptShown.e(true);
    }
}
