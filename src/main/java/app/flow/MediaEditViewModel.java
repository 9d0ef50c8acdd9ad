package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.Product;

import g.a.r.b;

public class MediaEditViewModel extends BaseViewModel {
    public final g.a.r.a<Media> mediaSubject = new g.a.r.a<>();
    public final g.a.r.a<Media> mediaUpdates = new g.a.r.a<>();
    public final g.a.r.a<Integer> mediaCountSubject = new g.a.r.a<>();
    public final b<String> uriSubject = new b<>();
    public final b<Product> productSubject = new b<>();
    public final b<Boolean> taggedProductSubject = new b<>();
    public final b<Boolean> saveTrigger = new b<>();
    public final b<Media> savedMediaSubject = new b<>();
    public final g.a.r.a<Identity> identitySubject = new g.a.r.a<>();
    public final b<String> linkSubject = new b<>();
    public final b<Boolean> linkFlagSubject = new b<>();
    public final b<Identity> identitySaveSubject = new b<>();
    public final BaseViewModel.EmptyOnError<Identity> emptyOnError = new BaseViewModel.EmptyOnError<Identity>() {
        @Override
        public g.a.k_2<? extends Identity> a(Throwable error) {
            // On any error the media count is reset to 0 before the fallback value is returned.
            MediaEditViewModel.this.mediaCountSubject.e(0);
            return (g.a.k_2<? extends Identity>) (g.a.k_2) g.a.o.e.e.b.a;
        }
    };

    public MediaEditViewModel(RenroToApplication renroToApplication, Media media) {
        super(renroToApplication);
        // Each edit source is paired with mediaUpdates by its setter, and the result is passed
        // back to mediaUpdates, so edits build on one another.
        this.uriSubject.q(this.mediaUpdates, MediaUriSetter.INSTANCE).d(this.mediaUpdates);
        this.mediaCountSubject.q(this.mediaUpdates, LinkTypeSetter.INSTANCE).d(this.mediaUpdates);
        this.productSubject.q(this.mediaUpdates, TaggedProductMerger.INSTANCE).d(this.mediaUpdates);
        this.taggedProductSubject.q(this.mediaUpdates, TaggedProductFilter.INSTANCE).d(this.mediaUpdates);
        b savedMedia = new b<>();
        // A save trigger pairs with mediaUpdates in MediaCombiner and is saved through
        // MediaSaveMapper. The result goes to savedMedia, which MediaLinkSaver handles.
        this.saveTrigger.q(this.mediaUpdates, MediaCombiner.INSTANCE).p(new MediaSaveMapper(this)).m(g.a.l.b.a.a()).d(savedMedia);
        MediaLinkSaver linkAction = new MediaLinkSaver(this);
        g.a.n.d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        g.a.n.d_2<Object> onSubscribe = g.a.o.b.a.d;
        this.disposables.c(savedMedia.n(linkAction, onError, onComplete, onSubscribe));
        // Media passing MediaExpiryFilter is reloaded through MediaTagsLoader and handed to
        // MediaSaveConsumer.
        g.a.m.b subscribe = this.mediaSubject.j(MediaExpiryFilter.INSTANCE).p(new MediaTagsLoader(this)).m(g.a.l.b.a.a()).n(new MediaSaveConsumer(this), onError, onComplete, onSubscribe);
        this.disposables.c(subscribe);
        // Only media passing ProductLinkPredicate meets the identity relay; PaypalDialogFilter
        // then decides what reaches identitySubject.
        this.mediaUpdates.j(ProductLinkPredicate.INSTANCE).q(this.application.syncManager.identityRelay, IdentityMergeCombiner.INSTANCE).j(PaypalDialogFilter.INSTANCE).m(g.a.l.b.a.a()).d(this.identitySubject);
        // A link is written onto the relay's identity as paypalBusiness and saved by
        // IdentitySaver.
        this.linkSubject.q(this.application.syncManager.identityRelay, PaypalBusinessSetter.INSTANCE).p(new IdentitySaver(this)).m(g.a.l.b.a.a()).d(this.identitySaveSubject);
        // Every link flag goes through ZeroIntMapper before reaching mediaCountSubject.
        this.linkFlagSubject.l(ZeroIntMapper.INSTANCE).d(this.mediaCountSubject);
        // Keep this after all the wiring above, so the first media meets pipelines that are
        // already built.
        this.mediaSubject.d(this.mediaUpdates);
        // With a null media nothing is pushed into mediaSubject.
        if (media != null) {
            this.mediaSubject.e(media);
        }
    }
}
