/*
 * Holds the editing state of one Media as a ring of subjects: mediaSubject feeds mediaUpdates, and
 * the uri, link type, product and remove-product inputs each combine with the latest mediaUpdates
 * value and write the result back into it. A save trigger sends the latest edited media to the
 * API, and the saved media reaches MediaLinkSaver on the main thread. Media from mediaSubject that
 * passes MediaExpiryFilter is reloaded through MediaTagsLoader. The PayPal subjects prompt for,
 * save or cancel a business address on the repository's identity relay. All wiring is done before
 * the initial media is emitted.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.Product;

import io.reactivex.subjects.PublishSubject;

public class MediaEditViewModel extends BaseViewModel {
    /**
     * Receives the starting media; each value is forwarded into mediaUpdates, and values passing
     * MediaExpiryFilter also trigger a reload.
     */
    public final io.reactivex.subjects.BehaviorSubject<Media> mediaSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Latest edited media: each edit reads it and writes its result back, so edits build on one
     * another. While it holds no value, withLatestFrom drops every edit.
     */
    public final io.reactivex.subjects.BehaviorSubject<Media> mediaUpdates = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Link type choice; payPalCancelled and emptyOnError both push 0 here, which then runs through
     * LinkTypeSetter with the current media.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> linkTypeIndex = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<String> uriSubject = PublishSubject.create();
    public final PublishSubject<Product> productSubject = PublishSubject.create();
    public final PublishSubject<Boolean> removeProductRequests = PublishSubject.create();
    public final PublishSubject<Boolean> saveTrigger = PublishSubject.create();
    public final PublishSubject<Media> savedMediaSubject = PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Identity> payPalPrompt = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<String> payPalBusinessInput = PublishSubject.create();
    public final PublishSubject<Boolean> payPalCancelled = PublishSubject.create();
    public final PublishSubject<Identity> payPalSaved = PublishSubject.create();
    public final BaseViewModel.EmptyOnError<Identity> emptyOnError = new BaseViewModel.EmptyOnError<Identity>() {
        @Override
        public io.reactivex.SingleSource<? extends Identity> apply(Throwable error) {
            // On any error the link type index is reset to 0 before the fallback value is returned.
            MediaEditViewModel.this.linkTypeIndex.onNext(0);
            // Single.never() emits neither a value nor an error, so the failed request ends
            // silently for its subscribers.
            return io.reactivex.Single.never();
        }
    };

    public MediaEditViewModel(RenroToApplication renroToApplication, Media media) {
        super(renroToApplication);
        this.uriSubject.withLatestFrom(this.mediaUpdates, MediaUriSetter.INSTANCE).subscribe(this.mediaUpdates);
        this.linkTypeIndex.withLatestFrom(this.mediaUpdates, LinkTypeSetter.INSTANCE).subscribe(this.mediaUpdates);
        this.productSubject.withLatestFrom(this.mediaUpdates, TaggedProductMerger.INSTANCE).subscribe(this.mediaUpdates);
        this.removeProductRequests.withLatestFrom(this.mediaUpdates, TaggedProductFilter.INSTANCE).subscribe(this.mediaUpdates);
        // Sits between the save chain and MediaLinkSaver; switchMapSingle drops a save still in
        // flight when a newer trigger arrives.
        PublishSubject savedMedia = PublishSubject.create();
        this.saveTrigger.withLatestFrom(this.mediaUpdates, MediaCombiner.INSTANCE).switchMapSingle(new MediaSaveMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(savedMedia);
        MediaLinkSaver linkSaver = new MediaLinkSaver(this);
        this.disposables.add(savedMedia.subscribe(linkSaver));
        io.reactivex.disposables.Disposable reloadSubscription = this.mediaSubject.filter(MediaExpiryFilter.INSTANCE).switchMapSingle(new MediaTagsLoader(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaSaveConsumer(this));
        this.disposables.add(reloadSubscription);
        // Only media passing ProductLinkPredicate meets the identity relay; PaypalDialogFilter
        // then decides what reaches payPalPrompt.
        this.mediaUpdates.filter(ProductLinkPredicate.INSTANCE).withLatestFrom(this.application.mediaRepository.identityRelay, IdentityMergeCombiner.INSTANCE).filter(PaypalDialogFilter.INSTANCE).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.payPalPrompt);
        // A PayPal address is written onto the relay's identity as paypalBusiness and saved by
        // IdentitySaver.
        this.payPalBusinessInput.withLatestFrom(this.application.mediaRepository.identityRelay, PaypalBusinessSetter.INSTANCE).switchMapSingle(new IdentitySaver(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.payPalSaved);
        // Every cancelled PayPal dialog goes through ZeroIntMapper before reaching linkTypeIndex.
        this.payPalCancelled.map(ZeroIntMapper.INSTANCE).subscribe(this.linkTypeIndex);
        // Subscribed last, so the initial media below reaches mediaUpdates only after every edit
        // and PayPal chain is attached.
        this.mediaSubject.subscribe(this.mediaUpdates);
        // A null media leaves mediaUpdates empty, so edits are ignored until some media is pushed
        // onto mediaSubject.
        if (media != null) {
            this.mediaSubject.onNext(media);
        }
    }
}
