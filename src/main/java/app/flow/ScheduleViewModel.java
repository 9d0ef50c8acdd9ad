/*
 * Edits one schedule of the current identity, chosen by index. A non-negative index takes a
 * Schedule from the identity relay through ScheduleAtIndex; otherwise the default new Schedule()
 * stays. Add, replace and remove time requests rewrite the latest schedule and feed it back into
 * scheduleSubject. A save request merges schedule, index and identity through ScheduleSaver, sends
 * the identity update, and passes the saved identity to IdentityScheduleSaver on the main thread.
 * Day clicks emit the current schedule on openDays.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;

import io.reactivex.subjects.PublishSubject;

import app.ui.adapter.ScheduleTimeAdapter;

public class ScheduleViewModel extends BaseViewModel implements ScheduleTimeAdapter.ScheduleTimeListener {
    /**
     * Starts with a new Schedule, so time edits and day clicks have a value to combine with before
     * any stored schedule arrives.
     */
    public final io.reactivex.subjects.BehaviorSubject<Schedule> scheduleSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new Schedule());
    public final PublishSubject<Boolean> daysClicks = PublishSubject.create();
    public final PublishSubject<Schedule> openDays = PublishSubject.create();
    public final PublishSubject<Boolean> saveRequests = PublishSubject.create();
    public final PublishSubject<Boolean> saved = PublishSubject.create();
    public final PublishSubject<String> timeSubject = PublishSubject.create();
    public final PublishSubject<String> removeTimeSubject = PublishSubject.create();
    public final PublishSubject<androidx.core.util.Pair<String, String>> replaceTimeSubject = PublishSubject.create();
    public final PublishSubject<String> addTimeSubject = PublishSubject.create();

    public ScheduleViewModel(RenroToApplication renroToApplication, final int index) {
        super(renroToApplication);
        final io.reactivex.subjects.BehaviorSubject<Integer> indexSubject = io.reactivex.subjects.BehaviorSubject.create();
        this.daysClicks.withLatestFrom(this.scheduleSubject, ScheduleFlagSelector.INSTANCE).subscribe(this.openDays);
        indexSubject.filter(NonNegativeIntPredicate.INSTANCE).withLatestFrom(this.application.mediaRepository.identityRelay, ScheduleAtIndex.INSTANCE).subscribe(this.scheduleSubject);
        // Emitted after the index chain is attached; because indexSubject is a BehaviorSubject,
        // later save requests still read this index through withLatestFrom.
        indexSubject.onNext(index);
        PublishSubject savedIdentity = PublishSubject.create();
        io.reactivex.subjects.BehaviorSubject<Identity> identityRelay = this.application.mediaRepository.identityRelay;
        ScheduleSaver scheduleSaver = ScheduleSaver.INSTANCE;
        this.saveRequests.withLatestFrom(this.scheduleSubject, indexSubject, identityRelay, scheduleSaver).switchMapSingle(new IdentitySaveMapper(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(savedIdentity);
        this.disposables.add(savedIdentity.subscribe(new IdentityScheduleSaver(this)));
        this.replaceTimeSubject.withLatestFrom(this.scheduleSubject, ScheduleTimeReplacer.INSTANCE).subscribe(this.scheduleSubject);
        this.addTimeSubject.withLatestFrom(this.scheduleSubject, ScheduleTimeAdder.INSTANCE).subscribe(this.scheduleSubject);
        this.removeTimeSubject.withLatestFrom(this.scheduleSubject, ScheduleTimeRemover.INSTANCE).subscribe(this.scheduleSubject);
    }
}
