package app.flow;

import app.renroto.data.MediaRepository;
import f.h.a.d.adapter.MediaAdapter.MediaListener;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Media;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Exposes media and refresh state for the current identity; every subscription made in the
 * constructor is added to disposables.
 */
public class IdentityMediaViewModel extends BaseViewModel implements MediaListener {
    public MediaPaginator paginator;

    public final g.a.r.b<Boolean> loadingSubject = new g.a.r.b<>();
    public final g.a.r.a<MediaLoadResult> errorSubject = new g.a.r.a<>();
    public final g.a.r.b<Identity> identitySubject = new g.a.r.b<>();
    public final g.a.r.b<Identity> refreshSubject = new g.a.r.b<>();
    public final g.a.r.b<Boolean> mediaSubject = new g.a.r.b<>();

    public final g.a.r.b<Boolean> identityChanges = new g.a.r.b<>();
    public final g.a.r.b<Media> mediaAdded = new g.a.r.b<>();
    public final g.a.r.b<Boolean> refreshRequests = new g.a.r.b<>();
    public final g.a.r.b<Boolean> mediaReloads = new g.a.r.b<>();
    public final g.a.r.b<Boolean> loadingRequests = new g.a.r.b<>();
    public final g.a.r.b<Boolean> refreshDone = new g.a.r.b<>();
    public final g.a.r.b<Boolean> refreshingSubject = new g.a.r.b<>();

    public IdentityMediaViewModel(RenroToApplication application) {
        super(application);

        g.a.r.a<Identity> identityRelay = application.syncManager.identityRelay;


        // Identities from the sync manager's relay, compared by IdentityIdComparator and kept only
        // when ValidIdentityFilter passes.
        g.a.e_2 identity = new g.a.o.e.d.e_2<>(identityRelay, g.a.o.b.a.a_4, IdentityIdComparator.INSTANCE)
                .j(ValidIdentityFilter.INSTANCE);

        // A second source: each loading signal is paired with the relay identity and kept only
        // when ValidIdentityFilter passes.
        g.a.e_2 mediaLoaded = loadingSubject.q(identityRelay, IdentityWithFlagSelector.INSTANCE).j(ValidIdentityFilter.INSTANCE);

        // Both identity sources feed this one subject (once the handlers below listen), so they
        // treat relay changes and loading signals alike.
        g.a.r.b<Identity> result = new g.a.r.b<>();

        // The same error, completion and subscription handlers are reused by every subscription
        // below.
        g.a.n.d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        g.a.n.d_2<Object> onSubscribe = g.a.o.b.a.d;

        g.a.m.b accountLoad = result.l(new IdentityPairMapper(this))
                .n(new AccountLoadHandler(this), onError, onComplete, onSubscribe);
        disposables.c(accountLoad);


        disposables.c(identityChanges.q(application.syncManager.identityRelay, IdentitySelector2.INSTANCE)
                .m(g.a.l.b.a.a())
                .n(identitySubject::e, onError, onComplete, onSubscribe));


        disposables.c(mediaSubject.q(application.syncManager.identityRelay, IdentityCombiner.INSTANCE)
                .m(g.a.l.b.a.a())
                .n(refreshSubject::e, onError, onComplete, onSubscribe));

        // Each refresh() call arrives here as true and is handled by NextPageConsumer.
        g.a.m.b nextPage = refreshRequests.n(new NextPageConsumer(this), onError, onComplete, onSubscribe);
        disposables.c(nextPage);

        g.a.m.b mediaRefresh = result.k(new IdentityInfoMapper(this))
                .m(g.a.l.b.a.a())
                .n(new IdentityUpdateHandler(this), onError, onComplete, onSubscribe);
        disposables.c(mediaRefresh);

        // re-check the identity five seconds after a refresh was requested
        g.a.m.b identityUpdate = refreshingSubject.i(5L, TimeUnit.SECONDS)
                .q(result, IdentityPicker.INSTANCE)
                .k(new IdentityMediaLoader(this))
                .m(g.a.l.b.a.a())
                .n(new IdentityUpdateHandler(this), onError, onComplete, onSubscribe);
        disposables.c(identityUpdate);
        disposables.c(identity.n((g.a.n.d_2<Identity>) result::e, onError, onComplete, onSubscribe));
        disposables.c(mediaLoaded.n((g.a.n.d_2<Identity>) result::e, onError, onComplete, onSubscribe));

        // Reload requests reach loadingRequests only when NotFlagPredicate accepts the onboarded
        // value they are paired with.
        disposables.c(mediaReloads.q(application.syncManager.onboarded, SecondBooleanSelectorTwo.INSTANCE)
                .j(NotFlagPredicate.INSTANCE)
                .n((g.a.n.d_2<Boolean>) loadingRequests::e, onError, onComplete, onSubscribe));


        g.a.m.b onboardingComplete = refreshDone.q(application.syncManager.identityRelay, IdentitySelector4.INSTANCE)
                .l(UsernameMapper2.INSTANCE)
                .n(new OnboardingCompleteHandler(this), onError, onComplete, onSubscribe);
        disposables.c(onboardingComplete);


        MediaRepository repo = this.application.syncManager;

        // Pairs the repository's loading flag with its media list into MediaLoadResult values for
        // errorSubject.
        disposables.c(g.a.e_2.g(repo.loading, repo.mediaRelay, MediaLoadResult::new)
                .l(MediaListRefreshLogger.INSTANCE)
                .n((g.a.n.d_2<MediaLoadResult>) errorSubject::e, onError, onComplete, onSubscribe));
    }

    /**
     * Only signals refreshRequests; NextPageConsumer does the actual work.
     */
    public void refresh() {
        refreshRequests.e(true);

    }

    public static class MediaLoadResult {
        public final boolean loading;
        public final List<Media> media;

        public MediaLoadResult(boolean loading, List<Media> media) {
            this.loading = loading;
            this.media = media;
        }
    }

    /**
     * Paging state for one identity. pageIndex starts at 1 and hasMore starts at false.
     */
    public class MediaPaginator {
        public final g.a.r.a<List<Media>> pages = new g.a.r.a<>();
        public final g.a.r.b<Boolean> loading = new g.a.r.b<>();
        public final g.a.r.b<List<Media>> mediaItems = new g.a.r.b<>();
        public final g.a.r.a<List<Media>> mediaState = new g.a.r.a<>();
        public final g.a.r.a<Boolean> loadingState = new g.a.r.a<>();
        public final g.a.r.a<Boolean> hasMore = g.a.r.a.s(false);
        public final IdentityMediaViewModel repository = IdentityMediaViewModel.this;
        /** Its subscriptions to mediaObs, ended when a new paginator replaces it or the view model is cleared. */
        public final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

        public MediaPaginator(Identity identity, g.a.e_2<List<Media>> mediaObs) {
            m.a.a.d("^^^^^^^^ new ApiPaginator: %s", identity.username);
            repository.disposables.c(subscriptions);

            // Seeds loadingState with the identity's current flag before the page stream below
            // reads it.
            loadingState.e(identity.loadingMedia);


            g.a.r.a<Integer> pageIndex = g.a.r.a.s(1);
            g.a.o.b.a.b zip = new g.a.o.b.a.b<>(EmptyCallback.INSTANCE);


            // Each loading signal takes the current page index and hasMore through PageIncrementer
            // and writes the result back into pageIndex.
            loading.r(new g.a.f_2[] {pageIndex, hasMore}, zip)
                    .l(PageIncrementer.INSTANCE)
                    .d(pageIndex);

            // Each page index and loading state becomes a PagedIdentity for ResultLoadFunction;
            // PageMerger then merges the results with mediaObs.
            subscriptions.add(pageIndex.q(loadingState, (g.a.n.b<Integer, Boolean, PagedIdentity>) (page, isLoading) -> new PagedIdentity(identity, page, isLoading))
                    .k(new ResultLoadFunction(this))
                    .m(g.a.l.b.a.a())
                    .q(mediaObs, new PageMerger(this))
                    .n((g.a.n.d_2<List<Media>>) pages::e, g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));


            // Lists pushed on mediaItems are merged with mediaObs by UpdateListMerger into
            // mediaState.
            subscriptions.add(mediaItems.q(mediaObs, UpdateListMerger.INSTANCE)
                    .n((g.a.n.d_2<List<Media>>) mediaState::e, g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        }
    }

    public static class PaginatedMedia {
        public final int page;
        public final List<Media> media;

        /**
         * identity and isLoading are only logged, not stored.
         */
        public PaginatedMedia(int page, List<Media> media, Identity identity, boolean isLoading) {
            m.a.a.d("new PaginatedMedia username=" + identity.username + " page=" + page + " isLoading=" + isLoading);
            this.page = page;
            this.media = media;
        }
    }

    public static class PagedIdentity {
        public final Identity identity;
        public final int page;
        public final boolean loading;

        public PagedIdentity(Identity identity, int page, boolean loading) {
            m.a.a.d("new PagedIdentity username=" + identity.username + " page=" + page + " isLoading=" + loading);
            this.identity = identity;
            this.page = page;
            this.loading = loading;
        }
    }
}
