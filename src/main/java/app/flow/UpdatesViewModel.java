/*
 * Loads the current identity's updates and groups them for display. Reload signals, identity
 * changes, segment changes and the first page combine into a load whose result flows into pages. A
 * confirmed delete is sent to the server, then combined with the latest pages value through
 * UpdateDeleteAction and fed back into pages. Each pages value is mapped into updatesByDate.
 * Repository update events trigger reloads, and the constructor fires one reload itself as its
 * final step.
 */
package app.flow;

import android.view.View;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Update;

import app.ui.adapter.UpdateAdapter.UpdateListener;

import java.util.List;
import java.util.Map;

/**
 * View model for the updates
 */
public class UpdatesViewModel extends BaseViewModel implements UpdateListener {
    /**
     * Holds an identity id with the segment position and page. Only the id is kept from the identity.
     */
    public static class UpdateSlot {
        public final int identityId;
        public final int position;
        public final int page;

        public UpdateSlot(Identity identity, int position, int page) {
            this.identityId = identity.id;
            this.position = position;
            this.page = page;
        }
    }

    /**
     * Holds a list of updates with its position. The constructor takes the list before the
     * position.
     */
    public static class UpdateGroup {
        public final int position;
        public final List<Update> updates;

        public UpdateGroup(List<Update> updates, int position) {
            this.updates = updates;
            this.position = position;
        }
    }

    /**
     * Pairs a view with an update, the item type carried by menuClicks.
     */
    public static class ViewUpdatePair {
        public final View view;
        public final Update update;

        public ViewUpdatePair(View view, Update update) {
            this.view = view;
            this.update = update;
        }
    }

    /**
     * Starts at 0, so loads use segment 0 until another position is emitted.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> segmentPosition = io.reactivex.subjects.BehaviorSubject.createDefault(0);
    public final io.reactivex.subjects.BehaviorSubject<Map<String, List<Update>>> updatesByDate = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.PublishSubject<ViewUpdatePair> menuClicks = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Update> editRequests = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Update> shareRequests = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Update> openEditor = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Update> deleteRequests = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Update> openPost = io.reactivex.subjects.PublishSubject.create();
    /**
     * A newer confirmation makes switchMapSingle drop the result of a delete still in flight.
     */
    public final io.reactivex.subjects.PublishSubject<Update> deleteConfirmed = io.reactivex.subjects.PublishSubject.create();
    /**
     * Receives each update the server delete call returns, delivered on the main thread.
     */
    public final io.reactivex.subjects.PublishSubject<Update> deletedOnServer = io.reactivex.subjects.PublishSubject.create();
    /**
     * -1 until the current identity's updatesLeft count is mapped in.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> updatesLeft = io.reactivex.subjects.BehaviorSubject.createDefault(-1);

    public UpdatesViewModel(RenroToApplication application) {
        super(application);

        // Holds 1, and nothing in this class emits on it, so every load combined here carries page
        // 1.
        io.reactivex.subjects.BehaviorSubject<Integer> firstPage = io.reactivex.subjects.BehaviorSubject.createDefault(1);
        // pages is a PublishSubject, so a delete confirmed before any page has loaded is dropped
        // by withLatestFrom.
        io.reactivex.subjects.PublishSubject pages = io.reactivex.subjects.PublishSubject.create();
        // combineLatest waits until all four sources have emitted, so no load starts before the
        // first reloadSignal value.
        io.reactivex.subjects.PublishSubject<Boolean> reloadSignal = io.reactivex.subjects.PublishSubject.create();

        // A load can come from reloadSignal, identityRelay, segmentPosition or firstPage. All four go
        // through IdentityPageCombiner and UpdatePageLoader into pages.
        io.reactivex.Observable.combineLatest(
                reloadSignal,
                this.application.mediaRepository.identityRelay,
                segmentPosition,
                firstPage,
                IdentityPageCombiner.INSTANCE
        )
                .switchMapSingle(new UpdatePageLoader(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(pages);

        // Results move to the main thread before deletedOnServer, so the delete branch below also
        // runs there.
        deleteConfirmed.switchMapSingle(new UpdateMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(deletedOnServer);

        // The combined value goes back into pages, which runs the grouping again, so updatesByDate
        // changes without another server load.
        deletedOnServer.withLatestFrom(pages, new UpdateDeleteAction(this))
                .subscribe(pages);

        // set up the grouping
        pages.map(new UpdateGroupingAction(this))
                .subscribe(updatesByDate);

        // Edit and share requests reach their handlers on whatever thread emits them.
        disposables.add(
                editRequests.subscribe(new UpdateEditHandler(this))
        );
        disposables.add(
                shareRequests.subscribe(new ShareUpdateConsumer(this))
        );

        // Each identity emission replaces the -1 default with the value UpdatesLeftMapper derives
        // from that identity.
        this.application.mediaRepository.identityRelay
                .map(UpdatesLeftMapper.INSTANCE)
                .subscribe(updatesLeft);

        // Every repository update event becomes true on reloadSignal, so combineLatest runs a
        // fresh load with the latest identity, segment and page.
        this.application.mediaRepository.updateRelay
                .map(AlwaysTrueFunction.INSTANCE)
                .subscribe(reloadSignal);

        // This is emitted after every subscription above exists. reloadSignal is a PublishSubject,
        // so a value sent earlier would be lost and no load would start.
        reloadSignal.onNext(true);
    }
}
