/*
 * Drives a media list screen for the repository's current identity. Identity changes from the
 * relay and reload requests both push into one subject. Each identity there gets a fresh
 * MediaPaginator and a reload through IdentityInfoMapper. IdentityUpdateHandler then turns that
 * reload into a next-page request, or, while the identity is still loading or refreshing, into a
 * signal that re-checks after five quiet seconds, which forms a polling loop. User actions are
 * paired with the latest relay identity and re-emitted on the main thread. The repository's
 * loading flag and media list combine into mediaListState. The constructor does all the wiring,
 * and each subscription it makes goes into disposables.
 */
package app.flow;

import app.renroto.data.MediaRepository;
import app.ui.adapter.MediaAdapter.MediaListener;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Media;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IdentityMediaViewModel extends BaseViewModel implements MediaListener {
    /**
     * Current paginator; null until one is assigned, and IdentityUpdateHandler skips it while
     * null.
     */
    public MediaPaginator paginator;

    /**
     * Each emission re-sends the relay's latest identity into result without the
     * distinctUntilChanged step, so a reload rebuilds the paginator even for an unchanged
     * identity.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> reloadRequests = io.reactivex.subjects.PublishSubject.create();
    /**
     * BehaviorSubject, so a view that subscribes late still gets the last loading flag and media
     * list.
     */
    public final io.reactivex.subjects.BehaviorSubject<MediaLoadResult> mediaListState = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.PublishSubject<Identity> openLinkPage = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Identity> openInstagramSetup = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> instagramSetupRequests = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<Boolean> linkPageRequests = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Media> editLinkRequests = io.reactivex.subjects.PublishSubject.create();
    /**
     * Consumed by NextPageConsumer; refresh() and IdentityUpdateHandler emit here.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> nextPageRequests = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> savedLinks = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> showLinkEdu = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> linkEduDone = io.reactivex.subjects.PublishSubject.create();
    /**
     * Emitted by IdentityUpdateHandler while the identity is still loading or refreshing; drives
     * the debounced re-check.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> refreshingSubject = io.reactivex.subjects.PublishSubject.create();

    public IdentityMediaViewModel(RenroToApplication application) {
        super(application);

        // BehaviorSubject, so the subscriptions below receive its current identity on subscribe,
        // if it holds one.
        io.reactivex.subjects.BehaviorSubject<Identity> identityRelay = application.mediaRepository.identityRelay;


        // Identities from the media repository's relay, compared by IdentityIdComparator and kept only
        // when ValidIdentityFilter passes.
        io.reactivex.Observable identity = identityRelay.distinctUntilChanged(IdentityIdComparator.INSTANCE)
                .filter(ValidIdentityFilter.INSTANCE);

        // A second source: each loading signal is paired with the relay identity and kept only
        // when ValidIdentityFilter passes.
        io.reactivex.Observable mediaLoaded = reloadRequests.withLatestFrom(identityRelay, IdentityWithFlagSelector.INSTANCE).filter(ValidIdentityFilter.INSTANCE);

        // Both identity sources feed this one subject (once the handlers below listen), so they
        // treat relay changes and loading signals alike.
        io.reactivex.subjects.PublishSubject<Identity> result = io.reactivex.subjects.PublishSubject.create();

        // Builds a new MediaPaginator for each identity that reaches result and hands it to
        // AccountLoadHandler.
        io.reactivex.disposables.Disposable accountLoad = result.map(new MediaPaginatorFactory(this))
                .subscribe(new AccountLoadHandler(this));
        disposables.add(accountLoad);


        // withLatestFrom drops any request made before the relay holds an identity.
        disposables.add(linkPageRequests.withLatestFrom(application.mediaRepository.identityRelay, LatestIdentitySelector.INSTANCE)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(openLinkPage::onNext));


        disposables.add(instagramSetupRequests.withLatestFrom(application.mediaRepository.identityRelay, IdentityCombiner.INSTANCE)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(openInstagramSetup::onNext));

        io.reactivex.disposables.Disposable nextPage = nextPageRequests.subscribe(new NextPageConsumer(this));
        disposables.add(nextPage);

        // Each identity in result is also reloaded through IdentityInfoMapper and handled on the
        // main thread by IdentityUpdateHandler, which can start the refresh loop below.
        io.reactivex.disposables.Disposable mediaRefresh = result.flatMapSingle(new IdentityInfoMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IdentityUpdateHandler(this));
        disposables.add(mediaRefresh);

        // re-check the identity five seconds after a refresh was requested
        io.reactivex.disposables.Disposable identityUpdate = refreshingSubject.debounce(5L, TimeUnit.SECONDS)
                .withLatestFrom(result, IdentityPicker.INSTANCE)
                .flatMapSingle(new IdentityMediaLoader(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IdentityUpdateHandler(this));
        // debounce restarts its timer on each signal: signals at 0 s and 3 s yield a single
        // re-check at 8 s. withLatestFrom(result) drops signals until result has emitted.
        // IdentityUpdateHandler may emit refreshingSubject again, so checks repeat every five
        // seconds while the identity stays loading or refreshing.
        disposables.add(identityUpdate);
        // result is a PublishSubject with no replay, so both sources are connected only after
        // every result handler above has subscribed; connecting earlier would lose the relay's
        // replayed current identity.
        disposables.add(identity.subscribe((io.reactivex.functions.Consumer<Identity>) result::onNext));
        disposables.add(mediaLoaded.subscribe((io.reactivex.functions.Consumer<Identity>) result::onNext));

        // Saved links reach showLinkEdu only when NotFlagPredicate accepts the onboarded
        // value they are paired with.
        disposables.add(savedLinks.withLatestFrom(application.mediaRepository.onboarded, OnboardedFlagSelector.INSTANCE)
                .filter(NotFlagPredicate.INSTANCE)
                .subscribe((io.reactivex.functions.Consumer<Boolean>) showLinkEdu::onNext));


        io.reactivex.disposables.Disposable onboardingComplete = linkEduDone.withLatestFrom(application.mediaRepository.identityRelay, EduDoneIdentitySelector.INSTANCE)
                .map(OnboardingUsernameMapper.INSTANCE)
                .subscribe(new OnboardingCompleteHandler(this));
        disposables.add(onboardingComplete);


        // combineLatest below emits only once both loading and mediaRelay hold a value, then again
        // on each change of either.
        MediaRepository repo = this.application.mediaRepository;

        // Pairs the repository's loading flag with its media list into MediaLoadResult values for
        // mediaListState.
        disposables.add(io.reactivex.Observable.combineLatest(repo.loading, repo.mediaRelay, MediaLoadResult::new)
                .map(MediaListRefreshLogger.INSTANCE)
                .subscribe((io.reactivex.functions.Consumer<MediaLoadResult>) mediaListState::onNext));
    }

    /**
     * Only signals nextPageRequests; NextPageConsumer does the actual work.
     */
    public void refresh() {
        nextPageRequests.onNext(true);

    }

    /**
     * Immutable pair of the repository's loading flag and media list, delivered through
     * mediaListState.
     */
    public static class MediaLoadResult {
        public final boolean loading;
        public final List<Media> media;

        public MediaLoadResult(boolean loading, List<Media> media) {
            this.loading = loading;
            this.media = media;
        }
    }

    /**
     * Inner class: each instance belongs to the enclosing view model and registers its
     * subscriptions with that model's disposables when constructed.
     */
    public class MediaPaginator {
        public final io.reactivex.subjects.BehaviorSubject<List<Media>> pages = io.reactivex.subjects.BehaviorSubject.create();
        public final io.reactivex.subjects.PublishSubject<Boolean> pageRequests = io.reactivex.subjects.PublishSubject.create();
        public final io.reactivex.subjects.PublishSubject<List<Media>> mediaItems = io.reactivex.subjects.PublishSubject.create();
        public final io.reactivex.subjects.BehaviorSubject<List<Media>> mediaState = io.reactivex.subjects.BehaviorSubject.create();
        public final io.reactivex.subjects.BehaviorSubject<Boolean> loadingState = io.reactivex.subjects.BehaviorSubject.create();
        /**
         * Starts false, so PageIncrementer sees false until something pushes true.
         */
        public final io.reactivex.subjects.BehaviorSubject<Boolean> hasMore = io.reactivex.subjects.BehaviorSubject.createDefault(false);
        public final IdentityMediaViewModel viewModel = IdentityMediaViewModel.this;
        /** Its subscriptions to mediaObs, ended when a new paginator replaces it or the view model is cleared. */
        public final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

        public MediaPaginator(Identity identity, io.reactivex.Observable<List<Media>> mediaObs) {
            timber.log.Timber.w("^^^^^^^^ new ApiPaginator: %s", identity.username);
            viewModel.disposables.add(subscriptions);

            // Seeded before the page subscription: pageIndex replays 1 on subscribe, and
            // withLatestFrom would drop that first page if loadingState held no value yet.
            loadingState.onNext(identity.loadingMedia);


            // Starts at 1, so page 1 is loaded as soon as the page subscription below is made.
            io.reactivex.subjects.BehaviorSubject<Integer> pageIndex = io.reactivex.subjects.BehaviorSubject.createDefault(1);


            // Each page request takes the current page index and hasMore through PageIncrementer
            // and writes the result back into pageIndex.
            pageRequests.withLatestFrom(pageIndex, hasMore, PageStatePairer.INSTANCE)
                    .map(PageIncrementer.INSTANCE)
                    .subscribe(pageIndex);

            // Each page index is paired with the loading flag, loaded by ResultLoadFunction, and
            // moved to the main thread. PageMerger then merges it with the latest mediaObs list
            // into pages. A loaded page is dropped while mediaObs has not emitted.
            subscriptions.add(pageIndex.withLatestFrom(loadingState, (io.reactivex.functions.BiFunction<Integer, Boolean, PagedIdentity>) (page, isLoading) -> new PagedIdentity(identity, page, isLoading))
                    .flatMapSingle(new ResultLoadFunction(this))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .withLatestFrom(mediaObs, new PageMerger(this))
                    .subscribe((io.reactivex.functions.Consumer<List<Media>>) pages::onNext));


            // Media lists pushed by IdentityUpdateHandler are merged with the latest mediaObs list
            // by UpdateListMerger into mediaState; lists arriving before mediaObs emits are
            // dropped.
            subscriptions.add(mediaItems.withLatestFrom(mediaObs, UpdateListMerger.INSTANCE)
                    .subscribe((io.reactivex.functions.Consumer<List<Media>>) mediaState::onNext));
        }
    }

    /**
     * The identity and isLoading are only logged; just page and media are kept.
     */
    public static class PaginatedMedia {
        public final int page;
        public final List<Media> media;

        public PaginatedMedia(int page, List<Media> media, Identity identity, boolean isLoading) {
            timber.log.Timber.w("new PaginatedMedia username=" + identity.username + " page=" + page + " isLoading=" + isLoading);
            this.page = page;
            this.media = media;
        }
    }

    /**
     * Input for ResultLoadFunction: the identity, the page number and the loading flag at the time
     * of the request.
     */
    public static class PagedIdentity {
        public final Identity identity;
        public final int page;
        public final boolean loading;

        public PagedIdentity(Identity identity, int page, boolean loading) {
            timber.log.Timber.w("new PagedIdentity username=" + identity.username + " page=" + page + " isLoading=" + loading);
            this.identity = identity;
            this.page = page;
            this.loading = loading;
        }
    }
}
