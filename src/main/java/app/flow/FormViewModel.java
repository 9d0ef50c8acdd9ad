package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;

import g.a.r.b;

/**
 * Landing-page settings of the current identity: website, info, PayPal address, domain and
 * watermark. Each field is written onto identitySubject, and save sends that identity to the server.
 */
public class FormViewModel extends BaseViewModel {
    public final b<String> primaryText = new b<>();
    public final b<String> text = new b<>();
    public final b<String> secondaryText = new b<>();
    public final b<String> textInput = new b<>();
    public final b<Boolean> validSubject = new b<>();
    public final b<Boolean> save = new b<>();
    public final g.a.r.a<Identity> landingPage = new g.a.r.a<>();
    public final g.a.r.a<Identity> identitySubject = new g.a.r.a<>();
    public final b<Identity> savedSubject = new b<>();
    public final b<Identity> saveFinished = new b<>();

    public FormViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        g.a.n.d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        g.a.n.d_2<Object> onSubscribe = g.a.o.b.a.d;
        // The current identity fills the form; IdentityLogger makes it the identity being edited.
        this.disposables.c(this.landingPage.n(new IdentityLogger(this), onError, onComplete, onSubscribe));
        this.application.syncManager.identityRelay.m(g.a.l.b.a.a()).d(this.landingPage);
        // Each field is written onto the edited identity and fed back into it.
        this.primaryText.q(this.identitySubject, IdentityWebsiteMapper.INSTANCE).d(this.identitySubject);
        this.text.q(this.identitySubject, IdentityInfoUpdater.INSTANCE).d(this.identitySubject);
        this.secondaryText.q(this.identitySubject, PaypalBusinessUpdater.INSTANCE).d(this.identitySubject);
        this.textInput.q(this.identitySubject, IdentityDomainUpdater.INSTANCE).d(this.identitySubject);
        this.validSubject.q(this.identitySubject, IdentityWatermarkMapper.INSTANCE).d(this.identitySubject);
        // Save passes only while no save has started (SavingNotifier), sends the edited identity
        // through IdentityUpserter, and IdentitySavedAction stores the result.
        g.a.r.a<Boolean> saving = g.a.r.a.s(false);
        this.disposables.c(this.save.q(saving, SecondBooleanSelector.INSTANCE).j(SavingNotifier.INSTANCE).q(this.identitySubject, IdentitySelector2.INSTANCE).p(new IdentityUpserter(this)).m(g.a.l.b.a.a()).n(new IdentitySavedAction(this), onError, onComplete, onSubscribe));
        this.save.d(saving);
        this.savedSubject.d(this.saveFinished);
    }
}
