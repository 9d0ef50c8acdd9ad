/*
 * Field edits accumulate on one identity held in identitySubject: each text or watermark stream
 * reads its latest value and pushes the mapper's result back in, so the next edit starts from the
 * previous one. A save reads the in-progress flag and then the edited identity before the upload.
 * savedSubject is simply forwarded to saveFinished.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;

import io.reactivex.subjects.PublishSubject;

/**
 * Landing-page settings of the current identity: website, info, PayPal address, domain and
 * watermark. Each field is written onto identitySubject, and save sends that identity to the server.
 */
public class FormViewModel extends BaseViewModel {
    public final PublishSubject<String> websiteText = PublishSubject.create();
    public final PublishSubject<String> infoText = PublishSubject.create();
    public final PublishSubject<String> paypalText = PublishSubject.create();
    public final PublishSubject<String> domainText = PublishSubject.create();
    public final PublishSubject<Boolean> watermarkChanges = PublishSubject.create();
    public final PublishSubject<Boolean> save = PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Identity> landingPage = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * No initial value, so a field change made before the first identity arrives is dropped by
     * withLatestFrom.
     */
    public final io.reactivex.subjects.BehaviorSubject<Identity> identitySubject = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<Identity> savedSubject = PublishSubject.create();
    public final PublishSubject<Identity> saveFinished = PublishSubject.create();

    public FormViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // The current identity fills the form; IdentityLogger makes it the identity being edited.
        this.disposables.add(this.landingPage.subscribe(new IdentityLogger(this)));
        // observeOn moves each identity to the main thread before landingPage and IdentityLogger
        // see it.
        this.application.mediaRepository.identityRelay.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.landingPage);
        // Each field is written onto the edited identity and fed back into it.
        this.websiteText.withLatestFrom(this.identitySubject, IdentityWebsiteMapper.INSTANCE).subscribe(this.identitySubject);
        this.infoText.withLatestFrom(this.identitySubject, IdentityInfoUpdater.INSTANCE).subscribe(this.identitySubject);
        this.paypalText.withLatestFrom(this.identitySubject, PaypalBusinessUpdater.INSTANCE).subscribe(this.identitySubject);
        this.domainText.withLatestFrom(this.identitySubject, IdentityDomainUpdater.INSTANCE).subscribe(this.identitySubject);
        this.watermarkChanges.withLatestFrom(this.identitySubject, IdentityWatermarkMapper.INSTANCE).subscribe(this.identitySubject);
        // Save passes only while no save has started (NotSavingPredicate), sends the edited identity
        // through IdentityUpserter, and IdentitySavedAction stores the result.
        io.reactivex.subjects.BehaviorSubject<Boolean> saving = io.reactivex.subjects.BehaviorSubject.createDefault(false);
        // SecondBooleanSelector passes on the flag that the previous click left in saving; the
        // first click reads the default false.
        this.disposables.add(this.save.withLatestFrom(saving, SecondBooleanSelector.INSTANCE).filter(NotSavingPredicate.INSTANCE).withLatestFrom(this.identitySubject, LatestIdentitySelector.INSTANCE).switchMapSingle(new IdentityUpserter(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new IdentitySavedAction(this)));
        // Must stay after the chain above: PublishSubject delivers to subscribers in order, so the
        // filter reads the flag before this click overwrites it.
        this.save.subscribe(saving);
        this.savedSubject.subscribe(this.saveFinished);
    }
}
