package app.flow;

import android.graphics.Bitmap;
import android.net.Uri;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Update;

import g.a.r.b;

/**
 * Form state for creating or editing one Update. Every input is merged into updateBuffer, which
 * starts as an empty Update.
 */
public class UpdateViewModel extends BaseViewModel {
    public final g.a.r.a<Update> updates = new g.a.r.a<>();
    public final g.a.r.a<Identity> identities = new g.a.r.a<>();
    public final g.a.r.a<Boolean> busy = g.a.r.a.s(false);
    public final b<String> captions = new b<>();
    public final b<Bitmap> bitmaps = new b<>();
    public final b<Uri> sourceUris = new b<>();
    public final b<Uri> localUris = new b<>();
    public final b<Boolean> uploadFlags = new b<>();
    public final b<Boolean> retryFlags = new b<>();
    public final b<Boolean> cancelFlags = new b<>();
    public final b<k.a.a.b> dueDates = new b<>();
    public final b<k.a.a.b> dueTimes = new b<>();
    public final b<k.a.a.b> errors = new b<>();
    public final b<k.a.a.b> identitySubject = new b<>();
    public final b<Boolean> shareFlags = new b<>();
    public final b<Update> pendingUpdate = new b<>();
    public UpdateViewModel(final RenroToApplication application, final Update update) {
        super(application);
        final k.a.a.b defaultDueTime = new k.a.a.b().p(0).o(0);
        // log initial update data for debugging
        if (update != null) {
            m.a.a.a("init add update VM with update caption: %s", update.caption);
            m.a.a.a("init add update VM with update due at: %s", update.dueAt);
        }

        // init update form data from initial update or defaults
        final g.a.r.a<Update> updateBuffer = g.a.r.a.s(new Update());
        // updateBuffer is linked to updates before the initial update is handed in at the end.
        updates.d(updateBuffer);

        // combine the latest flag and date into update flags
        final g.a.r.a<Boolean> flagsBuffer = g.a.r.a.s(Boolean.FALSE);
        final g.a.r.a<k.a.a.b> feedRequests = new g.a.r.a<>();
        final g.a.e_2<UpdateFlags> updateFlagsSource = g.a.e_2.g(flagsBuffer, feedRequests, UpdateFlags::new);
        updates.l(UpdateAcceptor.INSTANCE).d(flagsBuffer);
        updates.l(UpdateDueAtGetter.INSTANCE).d(feedRequests);
        // A new date from feedRequests also marks the flag true through AlwaysTrueMapper.
        feedRequests.l(AlwaysTrueMapper.INSTANCE).d(flagsBuffer);
        // init identities with identity source
        this.application.syncManager.identityRelay.d(identities);

        // merge changes to caption
        captions.q(updateBuffer, CaptionChangeMapper.INSTANCE).d(updateBuffer);

        // busy starts false and afterwards follows HasImageChecker for each update.
        updates.l(HasImageChecker.INSTANCE).d(busy);
        // load a bitmap for each selected uri
        uploadFlags.q(sourceUris, UriSelector.INSTANCE).d(localUris);
        // ThumbnailLoader yields null when a URI cannot be read.
        final g.a.f_2<Bitmap> thumbnails = localUris.l(new ThumbnailLoader(this));
        final g.a.e_2 emptySource = g.a.o.e.d.k_2.b;
        final g.a.o.b.a.i_2 fallback = new g.a.o.b.a.i_2<>(emptySource);
        // subscribe the bitmaps subject to the loaded thumbnails, with a fallback source on error
        try {
            final g.a.o.e.d.m_2 errorResumeObserver = new g.a.o.e.d.m_2<>(bitmaps, fallback, false);
            bitmaps.c(errorResumeObserver.d);
            thumbnails.d(errorResumeObserver);
        } catch (final NullPointerException e) {
            throw e;
        } catch (final Throwable e) {
            f.g.a4.p(e);
            f.g.a4.h(e);
            final NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // encode bitmaps as base64 image data
        final g.a.e_2<String> base64Source = bitmaps.l(BitmapToBase64.INSTANCE);
        // Every bitmap also feeds busy through AlwaysTrue.
        bitmaps.l(AlwaysTrue.INSTANCE).d(busy);
        // set update image data from conversion
        base64Source.q(updateBuffer, UpdateImageDataSetter.INSTANCE).d(updateBuffer);
        // cancelFlags takes the current update and maps it, with defaultDueTime, through
        // UpdateDueDateMapper into dueDates.
        cancelFlags.q(updateBuffer, UpdateSelector2.INSTANCE).l(new UpdateDueDateMapper(defaultDueTime)).d(dueDates);
        dueTimes.d(errors);
        identitySubject.d(feedRequests);
        updateFlagsSource.q(updateBuffer, DueAtCombiner.INSTANCE).d(updateBuffer);
        final g.a.r.b<Update> scheduleSubject = new b<>();
        // Path for unsaved updates: HasPhotoFilter and UnsavedUpdatePredicate must pass, then the
        // update is joined with the identity and sent through UpdateSyncMapper.
        shareFlags.q(busy, SecondBooleanSelector.INSTANCE).j(HasPhotoFilter.INSTANCE).q(updateBuffer, UpdateSelector.INSTANCE).j(UnsavedUpdatePredicate.INSTANCE).q(identities, UpdateIdentityCombiner.INSTANCE).p(new UpdateSyncMapper(this)).m(g.a.l.b.a.a()).d(scheduleSubject);
        // Path for saved updates: UpdateIdPredicate must pass and busy must be true, then
        // UpdatePublisher edits it. Both paths end in scheduleSubject.
        shareFlags.q(updateBuffer, UpdateSelector3.INSTANCE).j(UpdateIdPredicate.INSTANCE).q(busy, UpdateFlagSelector.INSTANCE).j((g.a.n.h_2<Boolean>) Boolean::booleanValue).q(updateBuffer, UpdateIgnoreFlagMapper.INSTANCE).p(new UpdatePublisher(this)).m(g.a.l.b.a.a()).d(scheduleSubject);
        // A single UpdateScheduledAction handles both paths, and the subscription is kept in
        // disposables.
        final g.a.m.b shareDisposable = scheduleSubject.n(new UpdateScheduledAction(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d);
        disposables.c(shareDisposable);
        // The initial update is handed in only after all the wiring above, so every pipeline sees
        // it.
        if (update != null) {
            m.a.a.a("broadcast initial update caption: %s", update.caption);
            m.a.a.a("broadcast initial update due at: %s", update.dueAt);
            this.updates.e(update);
        }
    }
    /**
     * Immutable pair of the latest flag and the latest date, built by the combination above.
     */
    public static class UpdateFlags {
        public final boolean enabled;
        public final k.a.a.b model;
        public UpdateFlags(final boolean enabled, final k.a.a.b model) {
            this.enabled = enabled;
            this.model = model;
        }
    }
}
