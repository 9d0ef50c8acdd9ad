package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;

import io.reactivex.subjects.PublishSubject;

/**
 * Landing-page settings of the current identity: website, info, PayPal address, domain and
 * watermark. Each field is written onto identitySubject, and save sends that identity to the server.
 */
public class FormViewModel extends BaseViewModel {
    public final PublishSubject<String> primaryText = PublishSubject.create();
    public final PublishSubject<String> text = PublishSubject.create();
    public final PublishSubject<String> secondaryText = PublishSubject.create();
    public final PublishSubject<String> textInput = PublishSubject.create();
    public final PublishSubject<Boolean> validSubject = PublishSubject.create();
    public final PublishSubject<Boolean> save = PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Identity> landingPage = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Identity> identitySubject = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<Identity> savedSubject = PublishSubject.create();
    public final PublishSubject<Identity> saveFinished = PublishSubject.create();

    public FormViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // The current identity fills the form; IdentityLogger makes it the identity being edited.
        this.disposables.add(this.landingPage.subscribe(new IdentityLogger(this)));
        this.application.mediaRepository.identityRelay.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.landingPage);
        // Each field is written onto the edited identity and fed back into it.
        this.primaryText.withLatestFrom(this.identitySubject, IdentityWebsiteMapper.INSTANCE).subscribe(this.identitySubject);
        this.text.withLatestFrom(this.identitySubject, IdentityInfoUpdater.INSTANCE).subscribe(this.identitySubject);
        this.secondaryText.withLatestFrom(this.identitySubject, PaypalBusinessUpdater.INSTANCE).subscribe(this.identitySubject);
        this.textInput.withLatestFrom(this.identitySubject, IdentityDomainUpdater.INSTANCE).subscribe(this.identitySubject);
        this.validSubject.withLatestFrom(this.identitySubject, IdentityWatermarkMapper.INSTANCE).subscribe(this.identitySubject);
        // Save passes only while no save has started (NotSavingPredicate), sends the edited identity
        // through IdentityUpserter, and IdentitySavedAction stores the result.
        io.reactivex.subjects.BehaviorSubject<Boolean> saving = io.reactivex.subjects.BehaviorSubject.createDefault(false);
        this.disposables.add(this.save.withLatestFrom(saving, SecondBooleanSelector.INSTANCE).filter(SavingNotifier.INSTANCE).withLatestFrom(this.identitySubject, IdentitySelector2.INSTANCE).switchMapSingle(new IdentityUpserter(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IdentitySavedAction(this)));
        this.save.subscribe(saving);
        this.savedSubject.subscribe(this.saveFinished);
    }
}
