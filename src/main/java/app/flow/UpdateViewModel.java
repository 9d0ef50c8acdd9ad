package app.flow;

import android.graphics.Bitmap;
import android.net.Uri;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Update;

import io.reactivex.subjects.PublishSubject;

/**
 * Form state for creating or editing one Update. Every input is merged into updateBuffer, which
 * starts as an empty Update.
 */
public class UpdateViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<Update> updates = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Identity> identities = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> hasPhoto = io.reactivex.subjects.BehaviorSubject.createDefault(false);
    public final PublishSubject<String> captions = PublishSubject.create();
    public final PublishSubject<Bitmap> bitmaps = PublishSubject.create();
    public final PublishSubject<Uri> sourceUris = PublishSubject.create();
    public final PublishSubject<Uri> localUris = PublishSubject.create();
    public final PublishSubject<Boolean> photoTaken = PublishSubject.create();
    public final PublishSubject<Boolean> retryFlags = PublishSubject.create();
    public final PublishSubject<Boolean> dateClicks = PublishSubject.create();
    public final PublishSubject<org.joda.time.DateTime> pickDate = PublishSubject.create();
    public final PublishSubject<org.joda.time.DateTime> pickedDates = PublishSubject.create();
    public final PublishSubject<org.joda.time.DateTime> pickTime = PublishSubject.create();
    public final PublishSubject<org.joda.time.DateTime> pickedDueAt = PublishSubject.create();
    public final PublishSubject<Boolean> saveClicks = PublishSubject.create();
    public final PublishSubject<Update> savedUpdate = PublishSubject.create();
    public UpdateViewModel(final RenroToApplication application, final Update update) {
        super(application);
        final org.joda.time.DateTime defaultDueTime = new org.joda.time.DateTime().withSecondOfMinute(0).withMillisOfSecond(0);
        // log initial update data for debugging
        if (update != null) {
            timber.log.Timber.d("init add update VM with update caption: %s", update.caption);
            timber.log.Timber.d("init add update VM with update due at: %s", update.dueAt);
        }

        // init update form data from initial update or defaults
        final io.reactivex.subjects.BehaviorSubject<Update> updateBuffer = io.reactivex.subjects.BehaviorSubject.createDefault(new Update());
        // updateBuffer is linked to updates before the initial update is handed in at the end.
        updates.subscribe(updateBuffer);

        // combine the latest flag and date into update flags
        final io.reactivex.subjects.BehaviorSubject<Boolean> customDueAt = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
        final io.reactivex.subjects.BehaviorSubject<org.joda.time.DateTime> dueAt = io.reactivex.subjects.BehaviorSubject.create();
        final io.reactivex.Observable<UpdateFlags> updateFlagsSource = io.reactivex.Observable.combineLatest(customDueAt, dueAt, UpdateFlags::new);
        updates.map(UpdateAcceptor.INSTANCE).subscribe(customDueAt);
        updates.map(UpdateDueAtGetter.INSTANCE).subscribe(dueAt);
        // A new date from dueAt also marks the flag true through AlwaysTrueMapper.
        dueAt.map(AlwaysTrueMapper.INSTANCE).subscribe(customDueAt);
        // init identities with identity source
        this.application.mediaRepository.identityRelay.subscribe(identities);

        // merge changes to caption
        captions.withLatestFrom(updateBuffer, CaptionChangeMapper.INSTANCE).subscribe(updateBuffer);

        // hasPhoto starts false and afterwards follows HasImageChecker for each update.
        updates.map(HasImageChecker.INSTANCE).subscribe(hasPhoto);
        // load a bitmap for each selected uri
        photoTaken.withLatestFrom(sourceUris, UriSelector.INSTANCE).subscribe(localUris);
        // ThumbnailLoader yields null when a URI cannot be read.
        final io.reactivex.Observable<Bitmap> thumbnails = localUris.map(new ThumbnailLoader(this));
        // subscribe the bitmaps subject to the loaded thumbnails, with an empty source on error
        thumbnails.onErrorResumeNext(io.reactivex.Observable.<Bitmap>empty()).subscribe(bitmaps);
        // encode bitmaps as base64 image data
        final io.reactivex.Observable<String> base64Source = bitmaps.map(BitmapToBase64.INSTANCE);
        // Every bitmap also feeds hasPhoto through AlwaysTrue.
        bitmaps.map(AlwaysTrue.INSTANCE).subscribe(hasPhoto);
        // set update image data from conversion
        base64Source.withLatestFrom(updateBuffer, UpdateImageDataSetter.INSTANCE).subscribe(updateBuffer);
        // dateClicks takes the current update and maps it, with defaultDueTime, through
        // UpdateDueDateMapper into pickDate.
        dateClicks.withLatestFrom(updateBuffer, DateClickUpdateSelector.INSTANCE).map(new UpdateDueDateMapper(defaultDueTime)).subscribe(pickDate);
        pickedDates.subscribe(pickTime);
        pickedDueAt.subscribe(dueAt);
        updateFlagsSource.withLatestFrom(updateBuffer, DueAtCombiner.INSTANCE).subscribe(updateBuffer);
        final io.reactivex.subjects.PublishSubject<Update> scheduleSubject = PublishSubject.create();
        // Path for unsaved updates: HasPhotoFilter and UnsavedUpdatePredicate must pass, then the
        // update is joined with the identity and sent through UpdateSyncMapper.
        saveClicks.withLatestFrom(hasPhoto, SecondBooleanSelector.INSTANCE).filter(HasPhotoFilter.INSTANCE).withLatestFrom(updateBuffer, UpdateSelector.INSTANCE).filter(UnsavedUpdatePredicate.INSTANCE).withLatestFrom(identities, UpdateIdentityCombiner.INSTANCE).switchMapSingle(new UpdateSyncMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(scheduleSubject);
        // Path for saved updates: UpdateIdPredicate must pass and hasPhoto must be true, then
        // UpdatePublisher edits it. Both paths end in scheduleSubject.
        saveClicks.withLatestFrom(updateBuffer, SaveClickUpdateSelector.INSTANCE).filter(UpdateIdPredicate.INSTANCE).withLatestFrom(hasPhoto, UpdateFlagSelector.INSTANCE).filter((io.reactivex.functions.Predicate<Boolean>) Boolean::booleanValue).withLatestFrom(updateBuffer, UpdateIgnoreFlagMapper.INSTANCE).switchMapSingle(new UpdatePublisher(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(scheduleSubject);
        // A single UpdateScheduledAction handles both paths, and the subscription is kept in
        // disposables.
        final io.reactivex.disposables.Disposable shareDisposable = scheduleSubject.subscribe(new UpdateScheduledAction(this));
        disposables.add(shareDisposable);
        // The initial update is handed in only after all the wiring above, so every pipeline sees
        // it.
        if (update != null) {
            timber.log.Timber.d("broadcast initial update caption: %s", update.caption);
            timber.log.Timber.d("broadcast initial update due at: %s", update.dueAt);
            this.updates.onNext(update);
        }
    }
    /**
     * Immutable pair of the latest flag and the latest date, built by the combination above.
     */
    public static class UpdateFlags {
        public final boolean enabled;
        public final org.joda.time.DateTime dueAt;
        public UpdateFlags(final boolean enabled, final org.joda.time.DateTime dueAt) {
            this.enabled = enabled;
            this.dueAt = dueAt;
        }
    }
}
